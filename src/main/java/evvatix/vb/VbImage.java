package evvatix.vb;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

/*!
Visual Basic's Image control: the picture at its natural size from the top-left, or stretched to
the control; transparent elsewhere.
*/
public class VbImage extends JComponent implements VbControl {
	private Image image = null;

	private boolean stretchToFit = false;

	public void setImage(Image image) {
		this.image = image;
		repaint();
	}

	public void setStretchToFit(boolean stretchToFit) {
		this.stretchToFit = stretchToFit;
		repaint();
	}

	protected void paintComponent(Graphics g) {
		if (image == null)
			return;
		if (stretchToFit)
			g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
		else
			g.drawImage(image, 0, 0, this);
	}
}
