package evvatix.vb;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

/*!
Visual Basic's Label: opaque, the text drawn from the top with a new line at each line
separator, aligned left, centred or right.
*/
public class VbLabelEx extends JLabel implements VbControl {
	private boolean fontUnderline = false;

	private boolean fontStrikeThrough = false;

	public VbLabelEx() {
		setOpaque(true);
	}

	/** Underlines the text when fontUnderline is not 0; a later setFont keeps it. */
	public void setFontUnderline(int fontUnderline) {
		this.fontUnderline = fontUnderline != 0;
		setFont(getFont());
	}

	/** Strikes the text through; a later setFont keeps it. */
	public void setFontStrikeThrough(boolean fontStrikeThrough) {
		this.fontStrikeThrough = fontStrikeThrough;
		setFont(getFont());
	}

	public void setFont(Font font) {
		Map attributes = new HashMap();
		attributes.put(TextAttribute.UNDERLINE, fontUnderline ? TextAttribute.UNDERLINE_ON : Integer.valueOf(-1));
		attributes.put(TextAttribute.STRIKETHROUGH, Boolean.valueOf(fontStrikeThrough));
		super.setFont(font == null ? null : font.deriveFont(attributes));
	}

	protected void paintComponent(Graphics g) {
		if (isOpaque()) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		g.setColor(getForeground());
		g.setFont(getFont());
		FontMetrics metrics = g.getFontMetrics();
		String[] lines = getText().split("\\R");
		for (int i = 0; i < lines.length; i++) {
			int x = 0;
			if (getHorizontalAlignment() == CENTER)
				x = (getWidth() - metrics.stringWidth(lines[i])) / 2;
			else if (getHorizontalAlignment() == RIGHT || getHorizontalAlignment() == TRAILING)
				x = getWidth() - metrics.stringWidth(lines[i]);
			g.drawString(lines[i], x, metrics.getAscent() + i * metrics.getHeight());
		}
	}
}
