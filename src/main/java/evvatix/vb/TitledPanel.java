package evvatix.vb;

import javax.swing.JPanel;

/*! Visual Basic's Frame control: a panel that groups controls. */
public class TitledPanel extends JPanel {
}
