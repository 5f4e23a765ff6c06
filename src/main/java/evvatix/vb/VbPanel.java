package evvatix.vb;

import javax.swing.JPanel;

/*! A panel with the Visual Basic scale properties; the base of JForm. */
public class VbPanel extends JPanel {
	protected int scaleMode = 1; // twips

	protected double scaleHeight;

	protected double scaleTop;

	protected double scaleWidth;

	public void setScaleMode(int scaleMode) {
		this.scaleMode = scaleMode;
	}

	public void setScaleHeight(double scaleHeight) {
		this.scaleHeight = scaleHeight;
	}

	public void setScaleTop(double scaleTop) {
		this.scaleTop = scaleTop;
	}

	public void setScaleWidth(double scaleWidth) {
		this.scaleWidth = scaleWidth;
	}
}
