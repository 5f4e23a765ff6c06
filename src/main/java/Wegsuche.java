/*
 * Runs a shortest-path puzzle on a map of eight houses joined by twelve streets, each street drawn
 * as a black image with a red twin in the same place. The player chooses a start in Von and a
 * target in Nach, clicks the start house, then clicks neighbouring houses one at a time; each
 * accepted move shifts the single marked slot of auswahl, turns the walked street red and adds its
 * units to aktuell and to the on-screen total. After each click, ende checks whether the marked
 * house is the target, compares the walk with the best total in summe and with the
 * shortest-distance table wege, shows a message box and resets the board through Initialisier.
 * initialize builds and wires the controls, and Form_Initialize fills the combo boxes and wege;
 * changing Von or Nach forgets the best total, while the Neuer Versuch button keeps it.
 */
import evvatix.util.DateTime;
import evvatix.util.Err;
import evvatix.util.Obj;
import evvatix.util.Variant;
import evvatix.vb.ComboBox;
import evvatix.vb.CommandButton;
import evvatix.vb.JForm;
import evvatix.vb.Screen;
import evvatix.vb.VbDialog;
import evvatix.vb.VbImage;
import evvatix.vb.VbLabelEx;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Each house carries one number throughout: Schule 0, Supermarkt 1, Hotel 2, Kirche 3, Bahnhof 4,
 * Tierpark 5, Sportplatz 6, Kino 7. That number indexes auswahl and the rows and columns of wege,
 * matches the item positions Form_Initialize gives both combo boxes, and is what Initialisier
 * assigns to start and ziel. It is not the slot in the house's button array: Bahnhof's button
 * lives in Haus_F[8], for example.
 */
public class Wegsuche extends JForm implements ActionListener {
	/**
	 * Marks the house the walk currently stands on, by house number. Every move sets the clicked
	 * house true and the house it came from false, the opening step marks only the start house
	 * while nothing else is marked, and Initialisier clears all eight. So at most one slot is ever
	 * true, and the handlers' neighbour tests can never match two houses at once.
	 */
	private boolean[] auswahl = new boolean[8];
	/**
	 * Shortest distance in units between every pair of houses, indexed by house number; it is
	 * symmetric with zeros on the diagonal. ende reads only wege[start][endeA] to decide whether a
	 * finished walk was optimal, so these entries must agree with the street costs the click
	 * handlers add. For example, wege[0][5] = 3 is street L from Schule to Kirche (1) plus street
	 * D from Kirche to Tierpark (2).
	 */
	private int[][] wege = new int[8][8];
	/**
	 * Units walked in the current round. Each move adds the street's cost, in step with the number
	 * shown in lbl_summe. Initialisier resets it to 0, and only while it is 0 does the start
	 * house's opening branch accept a click.
	 */
	private int aktuell = 0;
    /**
     * Best total of a finished walk since Von or Nach last changed, with 1000 meaning none yet.
     * The first arrival, say at 13 units, passes 13 <= 1000 in ende and becomes the best.
     * cmd_versuch and the reset at the end of a round leave this value untouched.
     */
    private int summe = 0;
    /**
     * House number of the target, set by Initialisier from Nach's text. ende ends the round when
     * the marked slot of auswahl is this one.
     */
    private int ziel = 0;
	/**
	 * House number of the start, set by Initialisier from Von's text. Only the handler of this
	 * house can take the opening branch, and ende uses the value as the row of wege.
	 */
	private int start = 0;
        /**
         * Initialisier sets it to the same number as ziel in every branch; ende uses it as the
         * column of wege.
         */
        private int endeA = 0;
	/**
	 * Receives the value returned by VbDialog.MsgBox in ende.
	 */
	private int muell = 0;
	/**
	 * Form_Initialize sets it to 1, and Foto_Click raises it by one per call.
	 */
	private int dateiname = 0;

/**
 * Builds the whole form once; the initialized check makes repeat calls return at once. Each
 * control gets a fixed position and size, the buttons and labels kept in arrays are created here
 * on first use, and each street starts with its black image shown and its red image hidden. If any
 * step throws, the rest of the try block is skipped and the error goes to Err.set, but event
 * wiring and base-class setup below still run.
 */
public void initialize() {
        if (initialized) return;
        try {
            // With no layout manager, each control keeps exactly the setLocation and setSize given
            // below. Moving a street on the map therefore means moving its black image, its red
            // image and its cost label together by hand.
            setLayout(null);
            setName("Wegsuche");
            setScaleMode(0);
            setBackground(new Color(14737632));
            setTitle("Kürzeste Wege");
            setIcon(Screen.loadImage(this, "resources/Wegsuche_Icon.png"));
            setScaleHeight(189.971);
            setScaleTop(4.0);
            setScaleWidth(273.844);
            setFocusTraversalPolicy(TAB_ORDER_FOCUS_TRAVERSAL_POLICY);
            setFormLocation(65, 67);
            setSize(1035, 718);
            setFormSize(1035, 718);
            // Its list stays empty here and Form_Initialize inserts the eight names later. The
            // text "Kino" set below is what Initialisier reads to make house 7 the target.
            Nach.setName("Nach");
            Nach.removeAllItems();
            add(Nach);
            Nach.setTabOrder(29);
            Nach.setText("Kino");
            Nach.setVisible(true);
            Nach.setLocation(904, 48);
            Nach.setSize(121, 34);
            Nach.setFont(new Font("SansSerif", Font.PLAIN, 15));
            // Built like Nach. Its text "Schule" makes house 0 the start when Initialisier next
            // reads it.
            Von.setName("Von");
            Von.removeAllItems();
            add(Von);
            Von.setTabOrder(28);
            Von.setText("Schule");
            Von.setVisible(true);
            Von.setLocation(904, 8);
            Von.setSize(121, 34);
            Von.setFont(new Font("SansSerif", Font.PLAIN, 15));
            // Starts a new attempt on the same route. cmd_versuch_Click resets the board but keeps
            // the best total in summe.
            cmd_versuch.setName("cmd_versuch");
            add(cmd_versuch);
            cmd_versuch.setText("Neuer Versuch");
            cmd_versuch.setTabOrder(15);
            cmd_versuch.setVisible(true);
            cmd_versuch.setLocation(848, 664);
            cmd_versuch.setSize(177, 49);
            cmd_versuch.setFont(new Font("SansSerif", Font.PLAIN, 15));
            // Bahnhof, house 4, sits in slot 8 of its array. actionPerformed compares event
            // sources against this exact slot, so the two must change together.
            if (Haus_F[8] == null) { Haus_F[8] = new CommandButton(); }
            Haus_F[8].setName("Haus_F[8]");
            add(Haus_F[8]);
            Haus_F[8].setText("Bahnhof");
            Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
            Haus_F[8].setTabOrder(7);
            Haus_F[8].setVisible(true);
            Haus_F[8].setLocation(552, 232);
            Haus_F[8].setSize(113, 177);
            Haus_F[8].setFont(new Font("SansSerif", Font.PLAIN, 12));
            // Kino, house 7, sits in slot 7 of its array; slots 0 to 6 are never filled.
            if (Haus_H[7] == null) { Haus_H[7] = new CommandButton(); }
            Haus_H[7].setName("Haus_H[7]");
            add(Haus_H[7]);
            Haus_H[7].setText("Kino");
            Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
            Haus_H[7].setTabOrder(6);
            Haus_H[7].setVisible(true);
            Haus_H[7].setLocation(720, 488);
            Haus_H[7].setSize(105, 169);
            Haus_H[7].setFont(new Font("SansSerif", Font.PLAIN, 12));
            // Sportplatz is house 6 in auswahl and wege, but its button is held in slot 5.
            if (Haus_E[5] == null) { Haus_E[5] = new CommandButton(); }
            Haus_E[5].setName("Haus_E[5]");
            add(Haus_E[5]);
            Haus_E[5].setText("Sportplatz");
            Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
            Haus_E[5].setTabOrder(5);
            Haus_E[5].setVisible(true);
            Haus_E[5].setLocation(360, 408);
            Haus_E[5].setSize(97, 177);
            Haus_E[5].setFont(new Font("SansSerif", Font.PLAIN, 12));
            // Tierpark is house 5 in auswahl and wege, but its button is held in slot 4.
            if (Haus_G[4] == null) { Haus_G[4] = new CommandButton(); }
            Haus_G[4].setName("Haus_G[4]");
            add(Haus_G[4]);
            Haus_G[4].setText("Tierpark");
            Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
            Haus_G[4].setTabOrder(4);
            Haus_G[4].setVisible(true);
            Haus_G[4].setLocation(96, 480);
            Haus_G[4].setSize(113, 177);
            Haus_G[4].setFont(new Font("SansSerif", Font.PLAIN, 12));
            // Kirche, house 3, whose button slot happens to match its house number.
            if (Haus_D[3] == null) { Haus_D[3] = new CommandButton(); }
            Haus_D[3].setName("Haus_D[3]");
            add(Haus_D[3]);
            Haus_D[3].setText("Kirche");
            Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
            Haus_D[3].setTabOrder(3);
            Haus_D[3].setVisible(true);
            Haus_D[3].setLocation(40, 240);
            Haus_D[3].setSize(105, 177);
            Haus_D[3].setFont(new Font("SansSerif", Font.PLAIN, 12));
            // Hotel, house 2, slot 2.
            if (Haus_C[2] == null) { Haus_C[2] = new CommandButton(); }
            Haus_C[2].setName("Haus_C[2]");
            add(Haus_C[2]);
            Haus_C[2].setText("Hotel");
            Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
            Haus_C[2].setTabOrder(2);
            Haus_C[2].setVisible(true);
            Haus_C[2].setLocation(728, 8);
            Haus_C[2].setSize(105, 169);
            Haus_C[2].setFont(new Font("SansSerif", Font.PLAIN, 12));
            // Supermarkt, house 1, slot 1.
            if (Haus_B[1] == null) { Haus_B[1] = new CommandButton(); }
            Haus_B[1].setName("Haus_B[1]");
            add(Haus_B[1]);
            Haus_B[1].setText("Supermarkt");
            Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
            Haus_B[1].setTabOrder(1);
            Haus_B[1].setVisible(true);
            Haus_B[1].setLocation(328, 8);
            Haus_B[1].setSize(105, 169);
            Haus_B[1].setFont(new Font("SansSerif", Font.PLAIN, 12));
            // Schule, house 0, in the single slot of its array.
            if (Haus_A[0] == null) { Haus_A[0] = new CommandButton(); }
            Haus_A[0].setName("Haus_A[0]");
            add(Haus_A[0]);
            Haus_A[0].setText("Schule");
            Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
            Haus_A[0].setTabOrder(0);
            Haus_A[0].setVisible(true);
            Haus_A[0].setLocation(8, 8);
            Haus_A[0].setSize(97, 169);
            Haus_A[0].setFont(new Font("SansSerif", Font.PLAIN, 12));
            // No text is set here. ende hides this label when the target is reached, and Von_Click
            // and Nach_Click show it again.
            lbl_durch.setName("lbl_durch");
            add(lbl_durch);
            lbl_durch.setVisible(true);
            lbl_durch.setLocation(848, 344);
            lbl_durch.setSize(177, 113);
            // Label1 holds the fixed captions of the side panel: Nach, Von, the two unit suffixes,
            // "Bisher bester Weg" and "Aktueller Weg". No later code changes their text.
            if (Label1[5] == null) Label1[5] = new VbLabelEx();
	    Label1[5].setName("Label1[5]");
            add(Label1[5]);
            Label1[5].setText("Nach:");
            Label1[5].setFontUnderline(1);
            Label1[5].setFontStrikeThrough(false);
            Label1[5].setVisible(true);
            Label1[5].setLocation(848, 48);
            Label1[5].setSize(57, 33);
            Label1[5].setFont(new Font("SansSerif", Font.PLAIN, 15));
            if (Label1[4] == null) Label1[4] = new VbLabelEx();
	    Label1[4].setName("Label1[4]");
            add(Label1[4]);
            Label1[4].setText("Von:");
            Label1[4].setFontUnderline(1);
            Label1[4].setFontStrikeThrough(false);
            Label1[4].setVisible(true);
            Label1[4].setLocation(848, 8);
            Label1[4].setSize(57, 33);
            Label1[4].setFont(new Font("SansSerif", Font.PLAIN, 15));
            // Label2 holds the cost printed beside each street, so its text must equal the units
            // both handlers of that street add. Label2[11] shows 6 beside street I, which
            // Haus_H_Click and Haus_E_Click both charge 6.
            if (Label2[11] == null) Label2[11] = new VbLabelEx();
	    Label2[11].setName("Label2[11]");
            add(Label2[11]);
            Label2[11].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[11].setBackground(new Color(16777088));
            Label2[11].setText("6");
            Label2[11].setFontUnderline(1);
            Label2[11].setFontStrikeThrough(false);
            Label2[11].setForeground(Color.black);
            Label2[11].setVisible(true);
            Label2[11].setLocation(568, 512);
            Label2[11].setSize(17, 25);
            Label2[11].setFont(new Font("SansSerif", Font.PLAIN, 15));
            // "9" beside street C between Kirche and Bahnhof, the dearest street on the map.
            if (Label2[10] == null) Label2[10] = new VbLabelEx();
	    Label2[10].setName("Label2[10]");
            add(Label2[10]);
            Label2[10].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[10].setBackground(new Color(16777088));
            Label2[10].setText("9");
            Label2[10].setFontUnderline(1);
            Label2[10].setFontStrikeThrough(false);
            Label2[10].setForeground(Color.black);
            Label2[10].setVisible(true);
            Label2[10].setLocation(312, 256);
            Label2[10].setSize(17, 25);
            Label2[10].setFont(new Font("SansSerif", Font.PLAIN, 15));
            // "4" beside street E between Tierpark and Sportplatz.
            if (Label2[9] == null) Label2[9] = new VbLabelEx();
	    Label2[9].setName("Label2[9]");
            add(Label2[9]);
            Label2[9].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[9].setBackground(new Color(16777088));
            Label2[9].setText("4");
            Label2[9].setFontUnderline(1);
            Label2[9].setFontStrikeThrough(false);
            Label2[9].setForeground(Color.black);
            Label2[9].setVisible(true);
            Label2[9].setLocation(288, 448);
            Label2[9].setSize(17, 25);
            Label2[9].setFont(new Font("SansSerif", Font.PLAIN, 15));
            if (Label2[8] == null) Label2[8] = new VbLabelEx();
	    Label2[8].setName("Label2[8]");
            add(Label2[8]);
            Label2[8].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[8].setBackground(new Color(16777088));
            Label2[8].setText("6");
            Label2[8].setFontUnderline(1);
            Label2[8].setFontStrikeThrough(false);
            Label2[8].setForeground(Color.black);
            Label2[8].setVisible(true);
            Label2[8].setLocation(800, 256);
            Label2[8].setSize(17, 25);
            Label2[8].setFont(new Font("SansSerif", Font.PLAIN, 15));
            if (Label2[7] == null) Label2[7] = new VbLabelEx();
	    Label2[7].setName("Label2[7]");
            add(Label2[7]);
            Label2[7].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[7].setBackground(new Color(16777088));
            Label2[7].setText("7");
            Label2[7].setFontUnderline(1);
            Label2[7].setFontStrikeThrough(false);
            Label2[7].setForeground(Color.black);
            Label2[7].setVisible(true);
            Label2[7].setLocation(560, 40);
            Label2[7].setSize(17, 25);
            Label2[7].setFont(new Font("SansSerif", Font.PLAIN, 15));
            if (Label2[6] == null) Label2[6] = new VbLabelEx();
	    Label2[6].setName("Label2[6]");
            add(Label2[6]);
            Label2[6].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[6].setBackground(new Color(16777088));
            Label2[6].setText("4");
            Label2[6].setFontUnderline(1);
            Label2[6].setFontStrikeThrough(false);
            Label2[6].setForeground(Color.black);
            Label2[6].setVisible(true);
            Label2[6].setLocation(208, 168);
            Label2[6].setSize(17, 25);
            Label2[6].setFont(new Font("SansSerif", Font.PLAIN, 15));
            if (Label2[5] == null) Label2[5] = new VbLabelEx();
	    Label2[5].setName("Label2[5]");
            add(Label2[5]);
            Label2[5].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[5].setBackground(new Color(16777088));
            Label2[5].setText("5");
            Label2[5].setFontUnderline(1);
            Label2[5].setFontStrikeThrough(false);
            Label2[5].setForeground(Color.black);
            Label2[5].setVisible(true);
            Label2[5].setLocation(200, 24);
            Label2[5].setSize(17, 25);
            Label2[5].setFont(new Font("SansSerif", Font.PLAIN, 15));
            if (Label2[4] == null) Label2[4] = new VbLabelEx();
	    Label2[4].setName("Label2[4]");
            add(Label2[4]);
            Label2[4].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[4].setBackground(new Color(16777088));
            Label2[4].setText("2");
            Label2[4].setFontUnderline(1);
            Label2[4].setFontStrikeThrough(false);
            Label2[4].setForeground(Color.black);
            Label2[4].setVisible(true);
            Label2[4].setLocation(520, 424);
            Label2[4].setSize(17, 25);
            Label2[4].setFont(new Font("SansSerif", Font.PLAIN, 15));
            // "3" beside street K between Hotel and Bahnhof.
            if (Label2[3] == null) Label2[3] = new VbLabelEx();
	    Label2[3].setName("Label2[3]");
            add(Label2[3]);
            Label2[3].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[3].setBackground(new Color(16777088));
            Label2[3].setText("3");
            Label2[3].setFontUnderline(1);
            Label2[3].setFontStrikeThrough(false);
            Label2[3].setForeground(Color.black);
            Label2[3].setVisible(true);
            Label2[3].setLocation(648, 192);
            Label2[3].setSize(17, 25);
            Label2[3].setFont(new Font("SansSerif", Font.PLAIN, 15));
            if (Label2[2] == null) Label2[2] = new VbLabelEx();
	    Label2[2].setName("Label2[2]");
            add(Label2[2]);
            Label2[2].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[2].setBackground(new Color(16777088));
            Label2[2].setText("3");
            Label2[2].setFontUnderline(1);
            Label2[2].setFontStrikeThrough(false);
            Label2[2].setForeground(Color.black);
            Label2[2].setVisible(true);
            Label2[2].setLocation(664, 416);
            Label2[2].setSize(17, 25);
            Label2[2].setFont(new Font("SansSerif", Font.PLAIN, 15));
            if (Label2[1] == null) Label2[1] = new VbLabelEx();
	    Label2[1].setName("Label2[1]");
            add(Label2[1]);
            Label2[1].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[1].setBackground(new Color(16777088));
            Label2[1].setText("2");
            Label2[1].setFontUnderline(1);
            Label2[1].setFontStrikeThrough(false);
            Label2[1].setForeground(Color.black);
            Label2[1].setVisible(true);
            Label2[1].setLocation(88, 440);
            Label2[1].setSize(17, 25);
            Label2[1].setFont(new Font("SansSerif", Font.PLAIN, 15));
            // "1" beside street L between Schule and Kirche, the cheapest street.
            if (Label2[0] == null) Label2[0] = new VbLabelEx();
	    Label2[0].setName("Label2[0]");
            add(Label2[0]);
            Label2[0].setHorizontalAlignment(SwingConstants.CENTER);
            Label2[0].setBackground(new Color(16777088));
            Label2[0].setText("1");
            Label2[0].setFontUnderline(1);
            Label2[0].setFontStrikeThrough(false);
            Label2[0].setForeground(Color.black);
            Label2[0].setVisible(true);
            Label2[0].setLocation(32, 184);
            Label2[0].setSize(17, 25);
            Label2[0].setFont(new Font("SansSerif", Font.PLAIN, 15));
            // The red image of a street stays hidden until the player walks that street, and then
            // replaces the black one. This red L image sits 8 pixels lower than its black twin at
            // 48,160.
            strasse_L_rot.setName("strasse_L_rot");
            add(strasse_L_rot);
            strasse_L_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_L_rot_Picture.png"));
            strasse_L_rot.setVisible(false);
            strasse_L_rot.setLocation(48, 168);
            strasse_L_rot.setSize(56, 195);
            strasse_L_schwarz.setName("strasse_L_schwarz");
            add(strasse_L_schwarz);
            strasse_L_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_L_schwarz_Picture.png"));
            strasse_L_schwarz.setVisible(true);
            strasse_L_schwarz.setLocation(48, 160);
            strasse_L_schwarz.setSize(56, 195);
            strasse_K_schwarz.setName("strasse_K_schwarz");
            add(strasse_K_schwarz);
            strasse_K_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_K_schwarz_Picture.png"));
            strasse_K_schwarz.setVisible(true);
            strasse_K_schwarz.setLocation(568, 136);
            strasse_K_schwarz.setSize(169, 135);
            strasse_K_rot.setName("strasse_K_rot");
            add(strasse_K_rot);
            strasse_K_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_K_rot_Picture.png"));
            strasse_K_rot.setVisible(false);
            strasse_K_rot.setLocation(568, 136);
            strasse_K_rot.setSize(169, 135);
            strasse_J_rot.setName("strasse_J_rot");
            add(strasse_J_rot);
            strasse_J_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_J_rot_Picture.png"));
            strasse_J_rot.setVisible(false);
            strasse_J_rot.setLocation(608, 304);
            strasse_J_rot.setSize(135, 211);
            strasse_J_schwarz.setName("strasse_J_schwarz");
            add(strasse_J_schwarz);
            strasse_J_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_J_schwarz_Picture.png"));
            strasse_J_schwarz.setVisible(true);
            strasse_J_schwarz.setLocation(600, 304);
            strasse_J_schwarz.setSize(135, 211);
            strasse_I_rot.setName("strasse_I_rot");
            add(strasse_I_rot);
            strasse_I_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_I_rot_Picture.png"));
            strasse_I_rot.setStretchToFit(true);
            strasse_I_rot.setVisible(false);
            strasse_I_rot.setLocation(456, 512);
            strasse_I_rot.setSize(264, 78);
            strasse_I_schwarz.setName("strasse_I_schwarz");
            add(strasse_I_schwarz);
            strasse_I_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_I_schwarz_Picture.png"));
            strasse_I_schwarz.setStretchToFit(true);
            strasse_I_schwarz.setVisible(true);
            strasse_I_schwarz.setLocation(456, 512);
            strasse_I_schwarz.setSize(264, 78);
            // Right-aligned number shown before the " Einheiten" caption Label1[3]. ende writes
            // summe here whenever a walk ties or beats the best.
            lbl_bester_weg.setName("lbl_bester_weg");
            add(lbl_bester_weg);
            lbl_bester_weg.setHorizontalAlignment(SwingConstants.RIGHT);
            lbl_bester_weg.setFontUnderline(1);
            lbl_bester_weg.setFontStrikeThrough(false);
            lbl_bester_weg.setVisible(true);
            lbl_bester_weg.setLocation(848, 384);
            lbl_bester_weg.setSize(89, 33);
            lbl_bester_weg.setFont(new Font("SansSerif", Font.PLAIN, 15));
            if (Label1[3] == null) Label1[3] = new VbLabelEx();
	    Label1[3].setName("Label1[3]");
            add(Label1[3]);
            Label1[3].setText(" Einheiten");
            Label1[3].setFontUnderline(1);
            Label1[3].setFontStrikeThrough(false);
            Label1[3].setVisible(true);
            Label1[3].setLocation(936, 384);
            Label1[3].setSize(89, 33);
            Label1[3].setFont(new Font("SansSerif", Font.PLAIN, 15));
            if (Label1[2] == null) Label1[2] = new VbLabelEx();
	    Label1[2].setName("Label1[2]");
            add(Label1[2]);
            Label1[2].setText("Bisher bester Weg:");
            Label1[2].setFontUnderline(1);
            Label1[2].setFontStrikeThrough(false);
            Label1[2].setVisible(true);
            Label1[2].setLocation(848, 352);
            Label1[2].setSize(177, 33);
            Label1[2].setFont(new Font("SansSerif", Font.PLAIN, 15));
            strasse_H_schwarz.setName("strasse_H_schwarz");
            add(strasse_H_schwarz);
            strasse_H_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_H_schwarz_Picture.png"));
            strasse_H_schwarz.setVisible(true);
            strasse_H_schwarz.setLocation(760, 128);
            strasse_H_schwarz.setSize(69, 372);
            strasse_H_rot.setName("strasse_H_rot");
            add(strasse_H_rot);
            strasse_H_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_H_rot_Picture.png"));
            strasse_H_rot.setVisible(false);
            strasse_H_rot.setLocation(760, 128);
            strasse_H_rot.setSize(69, 372);
            strasse_G_rot.setName("strasse_G_rot");
            add(strasse_G_rot);
            strasse_G_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_G_rot_Picture.png"));
            strasse_G_rot.setVisible(false);
            strasse_G_rot.setLocation(336, 56);
            strasse_G_rot.setSize(488, 78);
            strasse_G_schwarz.setName("strasse_G_schwarz");
            add(strasse_G_schwarz);
            strasse_G_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_G_schwarz_Picture.png"));
            strasse_G_schwarz.setVisible(true);
            strasse_G_schwarz.setLocation(336, 56);
            strasse_G_schwarz.setSize(488, 78);
            if (Label1[1] == null) Label1[1] = new VbLabelEx();
	    Label1[1].setName("Label1[1]");
            add(Label1[1]);
            Label1[1].setText("Aktueller Weg:");
            Label1[1].setFontUnderline(1);
            Label1[1].setFontStrikeThrough(false);
            Label1[1].setVisible(true);
            Label1[1].setLocation(848, 88);
            Label1[1].setSize(177, 33);
            Label1[1].setFont(new Font("SansSerif", Font.PLAIN, 15));
            Label1[1].setOpaque(false);
            if (Label1[0] == null) Label1[0] = new VbLabelEx();
            Label1[0].setName("Label1[0]");
            add(Label1[0]);
            Label1[0].setText(" Einheiten");
            Label1[0].setFontUnderline(1);
            Label1[0].setFontStrikeThrough(false);
            Label1[0].setVisible(true);
            Label1[0].setLocation(936, 312);
            Label1[0].setSize(89, 41);
            Label1[0].setFont(new Font("SansSerif", Font.PLAIN, 15));
            // Running total of the current walk. Each handler parses this text with Obj.toInt,
            // adds the street cost and writes the result back, so it moves in step with aktuell.
            lbl_summe.setName("lbl_summe");
            add(lbl_summe);
            lbl_summe.setHorizontalAlignment(SwingConstants.RIGHT);
            lbl_summe.setText("0");
            lbl_summe.setFontUnderline(1);
            lbl_summe.setFontStrikeThrough(false);
            lbl_summe.setVisible(true);
            lbl_summe.setLocation(848, 312);
            lbl_summe.setSize(87, 42);
            lbl_summe.setFont(new Font("SansSerif", Font.PLAIN, 15));
            // Shares its top-left corner with the caption Label1[1] and reaches 225 pixels down.
            // Each move appends one line with that street's units, and Initialisier sets the text
            // back to a single space.
            lbl_weg.setName("lbl_weg");
            add(lbl_weg);
            lbl_weg.setHorizontalAlignment(SwingConstants.RIGHT);
            lbl_weg.setFontUnderline(1);
            lbl_weg.setFontStrikeThrough(false);
            lbl_weg.setVisible(true);
            lbl_weg.setLocation(848, 88);
            lbl_weg.setSize(177, 225);
            lbl_weg.setFont(new Font("SansSerif", Font.PLAIN, 15));
            strasse_F_rot.setName("strasse_F_rot");
            add(strasse_F_rot);
            strasse_F_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_F_rot_Picture.png"));
            strasse_F_rot.setVisible(false);
            strasse_F_rot.setLocation(448, 336);
            strasse_F_rot.setSize(277, 135);
            strasse_F_schwarz.setName("strasse_F_schwarz");
            add(strasse_F_schwarz);
            strasse_F_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_F_schwarz_Picture.png"));
            strasse_F_schwarz.setVisible(true);
            strasse_F_schwarz.setLocation(448, 336);
            strasse_F_schwarz.setSize(277, 135);
            strasse_E_schwarz.setName("strasse_E_schwarz");
            add(strasse_E_schwarz);
            strasse_E_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_E_schwarz_Picture.png"));
            strasse_E_schwarz.setVisible(true);
            strasse_E_schwarz.setLocation(200, 432);
            strasse_E_schwarz.setSize(277, 135);
            strasse_D_rot.setName("strasse_D_rot");
            add(strasse_D_rot);
            strasse_D_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_D_rot_Picture.png"));
            strasse_D_rot.setVisible(false);
            strasse_D_rot.setLocation(96, 392);
            strasse_D_rot.setSize(56, 195);
            strasse_D_schwarz.setName("strasse_D_schwarz");
            add(strasse_D_schwarz);
            strasse_D_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_D_schwarz_Picture.png"));
            strasse_D_schwarz.setVisible(true);
            strasse_D_schwarz.setLocation(96, 392);
            strasse_D_schwarz.setSize(56, 195);
            strasse_C_rot.setName("strasse_C_rot");
            add(strasse_C_rot);
            strasse_C_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_C_rot_Picture.png"));
            strasse_C_rot.setVisible(false);
            strasse_C_rot.setLocation(96, 272);
            strasse_C_rot.setSize(488, 78);
            strasse_C_schwarz.setName("strasse_C_schwarz");
            add(strasse_C_schwarz);
            strasse_C_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_C_schwarz_Picture.png"));
            strasse_C_schwarz.setVisible(true);
            strasse_C_schwarz.setLocation(104, 272);
            strasse_C_schwarz.setSize(488, 78);
            strasse_B_schwarz.setName("strasse_B_schwarz");
            add(strasse_B_schwarz);
            strasse_B_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_B_schwarz_Picture.png"));
            strasse_B_schwarz.setVisible(true);
            strasse_B_schwarz.setLocation(104, 32);
            strasse_B_schwarz.setSize(248, 78);
            strasse_A_rot.setName("strasse_A_rot");
            add(strasse_A_rot);
            strasse_A_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_A_rot_Picture.png"));
            strasse_A_rot.setVisible(false);
            strasse_A_rot.setLocation(128, 152);
            strasse_A_rot.setSize(277, 135);
            strasse_A_schwarz.setName("strasse_A_schwarz");
            add(strasse_A_schwarz);
            strasse_A_schwarz.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_A_schwarz_Picture.png"));
            strasse_A_schwarz.setVisible(true);
            strasse_A_schwarz.setLocation(136, 152);
            strasse_A_schwarz.setSize(277, 135);
            strasse_B_rot.setName("strasse_B_rot");
            add(strasse_B_rot);
            strasse_B_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_B_rot_Picture.png"));
            strasse_B_rot.setVisible(false);
            strasse_B_rot.setLocation(104, 32);
            strasse_B_rot.setSize(248, 78);
            strasse_E_rot.setName("strasse_E_rot");
            add(strasse_E_rot);
            strasse_E_rot.setImage(Screen.loadImage(this, "resources/Wegsuche_strasse_E_rot_Picture.png"));
            strasse_E_rot.setVisible(false);
            strasse_E_rot.setLocation(200, 432);
            strasse_E_rot.setSize(277, 135);
            // Background for the map area, starting at 0,0. It is added after all the houses,
            // streets and labels drawn over it.
            Image1.setName("Image1");
            add(Image1);
            Image1.setImage(Screen.loadImage(this, "resources/Wegsuche_Image1_Picture.png"));
            Image1.setVisible(true);
            Image1.setLocation(0, 0);
            Image1.setSize(839, 717);
            // Backdrop for the side panel from x 840, where the combo boxes, labels and
            // cmd_versuch are placed.
            Image2.setName("Image2");
            add(Image2);
            Image2.setImage(Screen.loadImage(this, "resources/Wegsuche_Image2_Picture.png"));
            Image2.setVisible(true);
            Image2.setLocation(840, 0);
            Image2.setSize(244, 812);
        } catch (Exception e) {
            // Records the failure under the form's name. Execution then continues with event
            // wiring below, so the form may show with only part of its controls set up.
            Err.set(e, "Wegsuche");
        }
        // Listeners are attached only when the form has not been unloaded; without them no click
        // reaches actionPerformed.
        if (!unloaded) {
            enableEvents();
        }
        // The base class is initialized only after all controls exist and are wired, and
        // initializeForm(1) follows it.
        super.initialize();
        initializeForm(1);
    }

/**
 * Sets up the game data: the entries of both combo boxes, the distance table and the state for the
 * first round. The handlers and ende read wege, start and ziel, which hold zeros until this method
 * and Initialisier fill them, so this must run before the first house click.
 */
public void Form_Initialize() {
   try { 

            // Starting value for the counter raised by Foto_Click.
            dateiname = 1;
	    // This mark does not last, because Initialisier below clears every slot of auswahl.
	    auswahl[0] = true;
	    aktuell = 0;
            // 1000 means there is no best total yet, so the first finished walk of any length up
            // to 1000 becomes the best in ende.
            summe = 1000;
            // Shows 0 while summe is 1000, until ende records the first finished walk.
            lbl_bester_weg.setText("0");

	    // Positions follow the house numbers from 0 (Schule) to 7 (Kino). Initialisier matches on
	    // the item text, so each string here must equal the one it compares against.
	    Von.insertItemAt("Schule", 0);
	    Von.insertItemAt("Supermarkt", 1);
	    Von.insertItemAt("Hotel", 2);
	    Von.insertItemAt("Kirche", 3);
	    Von.insertItemAt("Bahnhof", 4);
	    Von.insertItemAt("Tierpark", 5);
	    Von.insertItemAt("Sportplatz", 6);
	    Von.insertItemAt("Kino", 7);

	    // Same names and order as Von, so start and target can be any pair of houses, including
	    // the same house twice.
	    Nach.insertItemAt("Schule", 0);
	    Nach.insertItemAt("Supermarkt", 1);
	    Nach.insertItemAt("Hotel", 2);
	    Nach.insertItemAt("Kirche", 3);
	    Nach.insertItemAt("Bahnhof", 4);
	    Nach.insertItemAt("Tierpark", 5);
	    Nach.insertItemAt("Sportplatz", 6);
	    Nach.insertItemAt("Kino", 7);

	    // Kino preset; Initialisier recomputes ziel from Nach's text a few lines below.
	    ziel = 7;

            // Row 0, from Schule. The 12 to Kino is L 1 + D 2 + E 4 + F 2 + J 3, one less than the
            // 13 of the route through Sportplatz and street I.
            wege[0][0] = 0;
            wege[0][1] = 5;
            wege[0][2] = 12;
            wege[0][3] = 1;
            wege[0][4] = 9;
            wege[0][5] = 3;
            wege[0][6] = 7;
            wege[0][7] = 12;

            // Row 1, from Supermarkt. The 10 to Bahnhof is G 7 + K 3 through Hotel, two less than
            // going through Kirche, Tierpark and Sportplatz.
            wege[1][0] = 5;
            wege[1][1] = 0;
            wege[1][2] = 7;
            wege[1][3] = 4;
            wege[1][4] = 10;
            wege[1][5] = 6;
            wege[1][6] = 10;
            wege[1][7] = 13;

            // Row 2, from Hotel. The 5 to Sportplatz is K 3 + F 2 through Bahnhof.
            wege[2][0] = 12;
            wege[2][1] = 7;
            wege[2][2] = 0;
            wege[2][3] = 11;
            wege[2][4] = 3;
            wege[2][5] = 9;
            wege[2][6] = 5;
            wege[2][7] = 6;

            // Row 3, from Kirche. The 8 to Bahnhof is D 2 + E 4 + F 2 through Tierpark and
            // Sportplatz, one less than the direct street C at 9.
            wege[3][0] = 1;
            wege[3][1] = 4;
            wege[3][2] = 11;
            wege[3][3] = 0;
            wege[3][4] = 8;
            wege[3][5] = 2;
            wege[3][6] = 6;
            wege[3][7] = 11;

            // Row 4, from Bahnhof. The 3 to Kino is street J alone.
            wege[4][0] = 9;
            wege[4][1] = 10;
            wege[4][2] = 3;
            wege[4][3] = 8;
            wege[4][4] = 0;
            wege[4][5] = 6;
            wege[4][6] = 2;
            wege[4][7] = 3;

            // Row 5, from Tierpark. The 3 to Schule is D 2 + L 1 through Kirche.
            wege[5][0] = 3;
            wege[5][1] = 6;
            wege[5][2] = 9;
            wege[5][3] = 2;
            wege[5][4] = 6;
            wege[5][5] = 0;
            wege[5][6] = 4;
            wege[5][7] = 9;

            wege[6][0] = 7;
            wege[6][1] = 10;
            wege[6][2] = 5;
            wege[6][3] = 6;
            wege[6][4] = 2;
            wege[6][5] = 4;
            wege[6][6] = 0;
            wege[6][7] = 5;

            // Row 7, from Kino, repeats column 7 of the rows above because the table is symmetric.
            wege[7][0] = 12;
            wege[7][1] = 13;
            wege[7][2] = 6;
            wege[7][3] = 11;
            wege[7][4] = 3;
            wege[7][5] = 9;
            wege[7][6] = 5;
            wege[7][7] = 0;
	 
	    // Resets the board and derives start and ziel from the texts the combo boxes hold at this
	    // moment. The two setText calls below come after it and do not feed this call.
	    Initialisier();

	    Nach.setText("Kino");
	    Von.setText("Schule");

   } catch (Exception e) {
      // Records the failure under this method's name. Any steps after the throwing one are
      // skipped.
      Err.set(e, "Form_Initialize");
   }
}

/**
 * Yields the thread, then raises dateiname by one.
 */
private void Foto_Click() {
    try {
        Thread.yield();
	dateiname++;
    } catch (Exception e) {
        Err.set(e, "Foto_Click");
    }
}

/**
 * Reads the value of chk_foto and sets the visibility of Datei, both by name through Variant at
 * runtime, so neither control appears as a field here. A value of 0 hides Datei, and any other
 * value shows it.
 */
private void chk_foto_Click() {
    try {
        if (new Variant(this).getValue("chk_foto.Value").toInt() == 0) {
	    new Variant(this).setValue("Datei.Visible", new Variant(false));
	} else {
	    new Variant(this).setValue("Datei.Visible", new Variant(true));
	}
    } catch (Exception e) {
        Err.set(e, "chk_foto_Click");
    }
}

/**
 * Runs at the end of every house click, whether or not the click was accepted. It acts only when
 * the marked house is the target. It then hides lbl_durch, updates summe and lbl_bester_weg unless
 * the walk is longer than the best, shows one of three messages and resets the board for another
 * attempt on the same route.
 */
private void ende() {
	try {
 int i = 0;
		// All eight slots are scanned, but at most one is true, so a call ends at most one round.
		// Once Initialisier has cleared auswahl, the remaining iterations find nothing.
		for (i = 0; i <= 7; i++) {
			if (auswahl[i]) {
				if (i == ziel) {
				  lbl_durch.setVisible(false);
				  // Ties count as a new best. With start Schule and target Kino, a first walk of
				  // 13 replaces 1000, a later 12 replaces 13, and a further 13 falls to the else
				  // branch.
				  if (aktuell <= summe) {
					summe = aktuell;
					lbl_bester_weg.setText(String.valueOf(summe));
					// wege[start][endeA] is the shortest possible total, so only a walk equal to
					// it gets this message. If start and target are the same house, the opening
					// click leaves the walk at 0, which equals wege[s][s] = 0, and the round ends
					// at once.
					if (summe == wege[start][endeA]) {
                         muell = VbDialog.MsgBox("Du hast den besten Weg gefunden! Suche dir eine neue Herausforderung!", 64, "Kürzeste Wege");
					} else {
                         muell = VbDialog.MsgBox("Gut gemacht, kannst du das noch besser?", 32, "Kürzeste Wege");
				  }} else {
                            // The walk was longer than summe, so the best total and its label stay
                            // as they were.
                            muell = VbDialog.MsgBox("Schade, du warst schon besser. Versuche es noch mal!", 48, "Kürzeste Wege");
				  }
				  // Clears the walk but not summe, so the next attempt is judged against the best
				  // so far.
				  Initialisier();
				}
			}
		}
        } catch (Exception e) {
            Err.set(e, "ende");
        }
}

/**
 * Puts the board back to its starting look and state, then maps the combo box texts to house
 * numbers. Each house gets its plain icon, each street its black image, the walk labels and
 * aktuell go to zero and every auswahl slot to false. It leaves summe alone; callers that want to
 * forget the best total set it to 1000 themselves.
 */
private void Initialisier() {
        try { 

	  // Plain icons for all eight houses; the click handlers switch only the current house to its
	  // highlighted variant.
	  Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
	  // Every street back to black, so no red path from the previous walk remains.
	  strasse_A_schwarz.setVisible(true);
	  strasse_A_rot.setVisible(false);
	  strasse_B_schwarz.setVisible(true);
	  strasse_B_rot.setVisible(false);
	  strasse_C_schwarz.setVisible(true);
	  strasse_C_rot.setVisible(false);
	  strasse_D_schwarz.setVisible(true);
	  strasse_D_rot.setVisible(false);
	  strasse_E_schwarz.setVisible(true);
	  strasse_E_rot.setVisible(false);
	  strasse_F_schwarz.setVisible(true);
	  strasse_F_rot.setVisible(false);
	  strasse_G_schwarz.setVisible(true);
	  strasse_G_rot.setVisible(false);
	  strasse_H_schwarz.setVisible(true);
	  strasse_H_rot.setVisible(false);
	  strasse_I_schwarz.setVisible(true);
	  strasse_I_rot.setVisible(false);
	  strasse_J_schwarz.setVisible(true);
	  strasse_J_rot.setVisible(false);
	  strasse_K_schwarz.setVisible(true);
	  strasse_K_rot.setVisible(false);
	  strasse_L_schwarz.setVisible(true);
	  strasse_L_rot.setVisible(false);
	  lbl_weg.setText(" ");
	  lbl_summe.setText("0");
	  // The start house accepts its first click only while aktuell is 0, so this reset re-enables
	  // the opening step.
	  aktuell = 0;
	  // With no slot marked, no neighbour test can succeed, and only the start house can be
	  // clicked next.
	  for (int i = 0; i <= 7; i++) {
	  auswahl[i]=false;
	  }
      // Maps the text to a house number. Text matching none of the eight names leaves start at its
      // previous value.
      if (Von.getText().equals("Schule")) {
	      start = 0;
      } else if (Von.getText().equals("Supermarkt")) {
	      start = 1;
      } else if (Von.getText().equals("Hotel")) {
	      start = 2;
      } else if (Von.getText().equals("Kirche")) {
	      start = 3;
      } else if (Von.getText().equals("Bahnhof")) {
	      start = 4;
      } else if (Von.getText().equals("Tierpark")) {
	      start = 5;
      } else if (Von.getText().equals("Sportplatz")) {
	      start = 6;
      } else if (Von.getText().equals("Kino")) {
	      start = 7;
	  }
	
      // ziel and endeA always receive the same number here. Text matching none of the names leaves
      // both unchanged.
      if (Nach.getText().equals("Schule")) {
	      ziel = 0;
                      endeA = 0;
      } else if (Nach.getText().equals("Supermarkt")) {
	      ziel = 1;
                      endeA = 1;
      } else if (Nach.getText().equals("Hotel")) {
	      ziel = 2;
                      endeA = 2;
      } else if (Nach.getText().equals("Kirche")) {
	      ziel = 3;
                      endeA = 3;
      } else if (Nach.getText().equals("Bahnhof")) {
	      ziel = 4;
                      endeA = 4;
      } else if (Nach.getText().equals("Tierpark")) {
	      ziel = 5;
                      endeA = 5;
      } else if (Nach.getText().equals("Sportplatz")) {
	      ziel = 6;
                      endeA = 6;
      } else if (Nach.getText().equals("Kino")) {
	      ziel = 7;
                      endeA = 7;
	  }
        } catch (Exception e) {
            Err.set(e, "Initialisier");
        }
}

/**
 * Busy-waits for about sec seconds by polling DateTime.timer() and yielding the thread between
 * polls. Failures go to Err.set and end the wait early.
 */
public void Pause(float sec) {
        try {
 float t = 0;
 float t1 = 0;
 Date date = null;
		date = DateTime.now();
		// t is the timer value to wait for. t1 is that target moved back by 86400, the number of
		// seconds in a day, for a wait that runs into the next date; with the timer at 86399 and
		// sec 3, t is 86402 and t1 is 2.
		t = DateTime.timer() + sec;
		t1 = t - 86400;
		// First clause: keep waiting while the timer is below t and DateTime.now() still compares
		// equal to the entry date. Second clause: keep waiting while the timer is below t1 and the
		// current date equals the entry date plus 1.0.
		while ((DateTime.timer() < t && date.compareTo(DateTime.now()) == 0) ||
		(DateTime.timer() < t1 && DateTime.add(date, 1.0).compareTo(DateTime.now()) == 0)) {
			Thread.yield();
		}
        } catch (Exception e) {
            Err.set(e, "Pause");
        }
}

private void Haus_H_Click(int index) {
    try {
	
		// Opening step for a round that starts at Kino, as in Haus_A_Click.
		if (start == 7 && aktuell == 0 && ! auswahl[7]) {
			auswahl[7] = true;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7R.png")));
		} else if (auswahl[2]) {
		 	strasse_H_schwarz.setVisible(false);
			strasse_H_rot.setVisible(true);
			auswahl[7] = true;
			auswahl[2] = false;	
			// Adds one line per step to the walk list, using the platform line separator.
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 6 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 6));
			aktuell = aktuell + 6;
                       
			lbl_durch.setVisible(false);
			Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7R.png")));		
		} else if (auswahl[6]) {
		 	strasse_I_schwarz.setVisible(false);
			strasse_I_rot.setVisible(true);
			auswahl[7] = true;
			auswahl[6] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 6 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 6));
			aktuell = aktuell + 6;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7R.png")));
		} else if (auswahl[4]) {
		 	strasse_J_schwarz.setVisible(false);
			strasse_J_rot.setVisible(true);
			auswahl[7] = true;
			auswahl[4] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 3 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 3));
			aktuell = aktuell + 3;
                        
			lbl_durch.setVisible(false);
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7R.png")));
		} else {
	    	    JOptionPane.showMessageDialog(Screen.getActiveControl(),
		        "Der Punkt ist zur Zeit nicht erreichbar!");
            }
	    // Runs after every branch. It acts only when the marked house is the target, so a rejected
	    // click ends nothing.
	    ende();
    } catch (Exception e) {
        Err.set(e, "Haus_H_Click");
    }
}

/**
 * Reacts to the start combo box: sets summe back to 1000 so the old route's best is forgotten,
 * then resets the board with the new start and shows lbl_durch again.
 */
private void Von_Click() {
    try {
 int i = 0;
	summe = 1000;
	for (i = 0; i <= 7; i++) {
		auswahl[i]=false;
	}
	Initialisier();
	// lbl_durch reappears after ende may have hidden it on an earlier arrival.
	lbl_durch.setVisible(true);
    } catch (Exception e) {
        Err.set(e, "Von_Click");
    }
}

/**
 * Click on Bahnhof, house 4, which has the most streets: C to Kirche (9), F to Sportplatz (2), K
 * to Hotel (3) and J to Kino (3). Its button sits in slot 8 of Haus_F.
 */
private void Haus_F_Click(int index) {
    try {
	
		// Opening step for a round that starts at Bahnhof.
		if (start == 4 && aktuell == 0 && ! auswahl[4]) {
			auswahl[4] = true;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8R.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else 
			if (auswahl[3]) {
		 	strasse_C_schwarz.setVisible(false);
			strasse_C_rot.setVisible(true);
			auswahl[4] = true;
			auswahl[3] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 9 Einheiten");	
	                aktuell = aktuell + 9;
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 9));
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8R.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else 
		if (auswahl[6]) {
		 	strasse_F_schwarz.setVisible(false);
			strasse_F_rot.setVisible(true);
			auswahl[4] = true;
			auswahl[6] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 2 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 2));
			aktuell = aktuell + 2;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8R.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else
		if (auswahl[2]) {
		 	strasse_K_schwarz.setVisible(false);
			strasse_K_rot.setVisible(true);
			auswahl[4] = true;
			auswahl[2] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 3 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 3));
			aktuell = aktuell + 3;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8R.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else if (auswahl[7]) {
		 	strasse_J_schwarz.setVisible(false);
			strasse_J_rot.setVisible(true);
			auswahl[4] = true;
			auswahl[7] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 3 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 3));
			aktuell = aktuell + 3;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8R.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else {
	            JOptionPane.showMessageDialog(Screen.getActiveControl(),
		        "Der Punkt ist zur Zeit nicht erreichbar!");
                }
	    // Checks for the target as in every handler.
	    ende();
    } catch (Exception e) {
        Err.set(e, "Haus_F_Click");
    }
}

/**
 * Click on Tierpark, house 5, whose streets are D to Kirche (2 units) and E to Sportplatz (4). Its
 * button sits in slot 4 of Haus_G.
 */
private void Haus_G_Click(int index) {
    try {
	
		// Opening step for a round that starts at Tierpark.
		if (start == 5 && aktuell == 0 && ! auswahl[5]) {
			auswahl[5] = true;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4R.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else if (auswahl[3]) {
		 	strasse_D_schwarz.setVisible(false);
			strasse_D_rot.setVisible(true);
			auswahl[5] = true;
			auswahl[3] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 2 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 2));
			aktuell = aktuell + 2;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4R.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else if (auswahl[6]) {
		 	strasse_E_schwarz.setVisible(false);
			strasse_E_rot.setVisible(true);
			auswahl[5] = true;
			auswahl[6] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 4 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 4));
			aktuell = aktuell + 4;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4R.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else {
	            JOptionPane.showMessageDialog(Screen.getActiveControl(),
		         "Der Punkt ist zur Zeit nicht erreichbar!");
                }
	    // Checks for the target as in every handler.
	    ende();
    } catch (Exception e) {
        Err.set(e, "Haus_G_Click");
    }
}

private void Haus_E_Click(int index) {
    try {

		// Opening step for a round that starts at Sportplatz.
		if (start == 6 && aktuell == 0 && ! auswahl[6]) {
			auswahl[6] = true;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5R.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else if (auswahl[5]) {
		 	strasse_E_schwarz.setVisible(false);
			strasse_E_rot.setVisible(true);
			auswahl[6] = true;
			auswahl[5] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 4 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 4));
			aktuell = aktuell + 4;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5R.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else if (auswahl[4]) {
		 	strasse_F_schwarz.setVisible(false);
			strasse_F_rot.setVisible(true);
			auswahl[6] = true;
			auswahl[4] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 2 Einheiten");	
	               lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 2));
			aktuell = aktuell + 2;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5R.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else 
			if (auswahl[7]) {
		 	strasse_I_schwarz.setVisible(false);
			strasse_I_rot.setVisible(true);
			auswahl[6] = true;
			auswahl[7] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 6 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 6));
			aktuell = aktuell + 6;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5R.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else {
	            JOptionPane.showMessageDialog(Screen.getActiveControl(),
		         "Der Punkt ist zur Zeit nicht erreichbar!");
                }
	    // Checks for the target as in every handler.
	    ende();
    } catch (Exception e) {
        Err.set(e, "Haus_E_Click");
    }
}

/**
 * Reacts to the target combo box in the same way Von_Click reacts to the start. summe goes back to
 * 1000, and Initialisier clears auswahl and re-reads both texts.
 */
private void Nach_Click() {
    try {
	// The best total belonged to the old target, so it is discarded before the new round.
	summe = 1000;
	Initialisier();
	lbl_durch.setVisible(true);
    } catch (Exception e) {
        Err.set(e, "Nach_Click");
    }
}

/**
 * Click on Kirche, house 3, whose streets are A to Supermarkt (4 units), C to Bahnhof (9), L to
 * Schule (1) and D to Tierpark (2).
 */
private void Haus_D_Click(int index) {
    try {
	
		// Opening step for a round that starts at Kirche.
		if (start == 3 && aktuell == 0 && ! auswahl[3]) {
			auswahl[3] = true;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3R.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else if (auswahl[1]) {
		 	strasse_A_schwarz.setVisible(false);
			strasse_A_rot.setVisible(true);
			auswahl[3] = true;
			auswahl[1] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 4 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 4));
			aktuell = aktuell + 4;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3R.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else 	if (auswahl[4]) {
		 	strasse_C_schwarz.setVisible(false);
			strasse_C_rot.setVisible(true);
			auswahl[3] = true;
			auswahl[4] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 9 Einheiten");	
	                aktuell = aktuell + 9;
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 9));
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3R.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else 
			if (auswahl[0]) {
		 	strasse_L_schwarz.setVisible(false);
			strasse_L_rot.setVisible(true);
			auswahl[3] = true;
			auswahl[0] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 1 Einheiten");	
	 			aktuell++;
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 1));
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3R.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		}else if (auswahl[5]) {
		 	strasse_D_schwarz.setVisible(false);
			strasse_D_rot.setVisible(true);
			auswahl[3] = true;
			auswahl[5] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 2 Einheiten");	
	 			aktuell = aktuell + 2;
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 2));
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3R.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else {
	            JOptionPane.showMessageDialog(Screen.getActiveControl(),
		        "Der Punkt ist zur Zeit nicht erreichbar!");
		}
	    // Checks for the target as in every handler.
	    ende();
    } catch (Exception e) {
        Err.set(e, "Haus_D_Click");
    }
}

/**
 * New attempt on the chosen route. It keeps summe and lbl_bester_weg, unlike Von_Click and
 * Nach_Click.
 */
private void cmd_versuch_Click() {
    try {
	Initialisier();
    } catch (Exception e) {
        Err.set(e, "cmd_versuch_Click");
    }
}

/**
 * Click on Hotel, house 2, whose streets are G to Supermarkt (7 units), K to Bahnhof (3) and H to
 * Kino (6).
 */
private void Haus_C_Click(int index) {
    try {
	
		// Opening step for a round that starts at Hotel.
		if (start == 2 && aktuell == 0 && ! auswahl[2]) {
			auswahl[2] = true;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2R.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else 
			if (auswahl[1]) {
		 	strasse_G_schwarz.setVisible(false);
			strasse_G_rot.setVisible(true);
			auswahl[2] = true;
			auswahl[1] = false;	
			lbl_weg.setText(lbl_weg.getText() + System.getProperty("line.separator") + " 7 Einheiten");	
	 			lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 7));
                        	aktuell = aktuell + 7;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2R.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else 
			if (auswahl[4]) {
		 	strasse_K_schwarz.setVisible(false);
			strasse_K_rot.setVisible(true);
			auswahl[2] = true;
			auswahl[4] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 3 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 3));
			aktuell = aktuell + 3;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2R.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else if (auswahl[7]) {
		 	strasse_H_schwarz.setVisible(false);
			strasse_H_rot.setVisible(true);
			auswahl[2] = true;
			auswahl[7] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 6 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 6));
			aktuell = aktuell + 6;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2R.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else 	{
                    JOptionPane.showMessageDialog(Screen.getActiveControl(),
		         "Der Punkt ist zur Zeit nicht erreichbar!");
                }
	    // Checks for the target as in every handler.
	    ende();
    } catch (Exception e) {
        Err.set(e, "Haus_C_Click");
    }
}

/**
 * Click on Supermarkt, house 1, whose streets are B to Schule (5 units), G to Hotel (7) and A to
 * Kirche (4).
 */
private void Haus_B_Click(int index) {
    try {
	
		// Opening step for a round that starts at Supermarkt.
		if (start == 1 && aktuell == 0 && ! auswahl[1]) {
			auswahl[1] = true;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1R.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else  if (auswahl[0]) {
		 	strasse_B_schwarz.setVisible(false);
			strasse_B_rot.setVisible(true);
			auswahl[1] = true;
			auswahl[0] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 5 Einheiten");	
	 			lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 5));
                        	aktuell = aktuell + 5;
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1R.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else 
			if (auswahl[2]) {
		 	strasse_G_schwarz.setVisible(false);
			strasse_G_rot.setVisible(true);
			auswahl[1] = true;
			auswahl[2] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 7 Einheiten");	
	 			lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 7));
                        	aktuell = aktuell + 7;
                     
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1R.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else if (auswahl[3]) {
		 	strasse_A_schwarz.setVisible(false);
			strasse_A_rot.setVisible(true);
			auswahl[1] = true;
			auswahl[3] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 4 Einheiten");	
	                lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 4));
			aktuell = aktuell + 4;
                        
	  		Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_Picture.png")));
	  		Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1R.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else {
                    JOptionPane.showMessageDialog(Screen.getActiveControl(),
		         "Der Punkt ist zur Zeit nicht erreichbar!");
                }
	    // Checks for the target as in every handler.
	    ende();
    } catch (Exception e) {
        Err.set(e, "Haus_B_Click");
    }
}

/**
 * Click on Schule, house 0, whose streets are B to Supermarkt (5 units) and L to Kirche (1).
 * Accepted branches show Schule's highlighted icon and plain icons for the rest.
 */
private void Haus_A_Click(int index) {
    try {
		// Opening step. While nothing is marked, no neighbour test can succeed, so a round can
		// only begin on the start house. This branch marks it without adding units or colouring a
		// street. It applies only while no street has been walked; later the start house is reached
		// along a street like any other.
		if (start == 0 && aktuell == 0 && ! auswahl[0]) {
			auswahl[0] = true;
			Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_PictureR.png")));
                        Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else 
			if (auswahl[1]) {
		 	strasse_B_schwarz.setVisible(false);
			strasse_B_rot.setVisible(true);
			auswahl[0] = true;
			auswahl[1] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 5 Einheiten");	
		        lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 5));
			aktuell = aktuell + 5;
			Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_PictureR.png")));
                        Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
	  		Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
	  		Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
	  		Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
	  		Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
	  		Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
	  		Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else  
			if (auswahl[3]) {
		 	strasse_L_schwarz.setVisible(false);
			strasse_L_rot.setVisible(true);
			auswahl[0] = true;
			auswahl[3] = false;	
			lbl_weg.setText(lbl_weg.getText()  + System.getProperty("line.separator") + " 1 Einheiten");	
	 			aktuell++;
	 				lbl_summe.setText(String.valueOf(Obj.toInt(lbl_summe.getText()) + 1));
			Haus_A[0].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_A_PictureR.png")));
			Haus_B[1].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_B_Picture1.png")));
			Haus_C[2].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_C_Picture2.png")));
			Haus_D[3].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_D_Picture3.png")));
			Haus_E[5].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_E_Picture5.png")));
			Haus_F[8].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_F_Picture8.png")));
			Haus_G[4].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_G_Picture4.png")));
			Haus_H[7].setIcon(new ImageIcon(Screen.loadImage(this, "resources/Wegsuche_Haus_H_Picture7.png")));
		} else {
                    // No neighbour is marked, so only the message appears.
                    JOptionPane.showMessageDialog(Screen.getActiveControl(),
		         "Der Punkt ist zur Zeit nicht erreichbar!");
                }
	    // Checks for the target as in every handler.
	    ende();
    } catch (Exception e) {
        Err.set(e, "Haus_A_Click");
    }

    
}

/**
 * Routes each event by comparing its source with the exact control instance. The number passed is
 * the button's array slot (8 for Bahnhof), not the house number the handlers use for auswahl.
 */
public void actionPerformed(ActionEvent e) {
        if (e.getSource() == Haus_H[7]) {
            Haus_H_Click(7);
        } else if (e.getSource() == Von) {
            Von_Click();
        } else if (e.getSource() == Haus_F[8]) {
            Haus_F_Click(8);
        } else if (e.getSource() == Haus_G[4]) {
            Haus_G_Click(4);
        } else if (e.getSource() == Haus_E[5]) {
            Haus_E_Click(5);
        } else if (e.getSource() == Nach) {
            Nach_Click();
        } else if (e.getSource() == Haus_D[3]) {
            Haus_D_Click(3);
        } else if (e.getSource() == cmd_versuch) {
            cmd_versuch_Click();
        } else if (e.getSource() == Haus_C[2]) {
            Haus_C_Click(2);
        } else if (e.getSource() == Haus_B[1]) {
            Haus_B_Click(1);
        } else if (e.getSource() == Haus_A[0]) {
            Haus_A_Click(0);
        }
}

/**
 * Registers this form with the eight house buttons, both combo boxes and cmd_versuch, which are
 * exactly the eleven sources actionPerformed tests. A control added here also needs a branch
 * there.
 */
public void enableEvents() {
    Haus_H[7].addActionListener(this);
    Von.addActionListener(this);
    Haus_F[8].addActionListener(this);
    Haus_G[4].addActionListener(this);
    Haus_E[5].addActionListener(this);
    Nach.addActionListener(this);
    Haus_D[3].addActionListener(this);
    cmd_versuch.addActionListener(this);
    Haus_C[2].addActionListener(this);
    Haus_B[1].addActionListener(this);
    Haus_A[0].addActionListener(this);
}

/**
 * Creates the form and shows it; showForm is expected to drive initialize and Form_Initialize.
 */
public static void main(String[] args) {
    new Wegsuche().showForm();
}

    /**
     * Start selection; only its text is read, by Initialisier.
     */
    public ComboBox Von = new ComboBox();
    /**
     * Street images come in black and red pairs, A to L. Initialisier and the click handlers
     * switch both images of a pair together.
     */
    public VbImage strasse_D_schwarz = new VbImage();
    public VbImage strasse_I_schwarz = new VbImage();
    public VbImage strasse_A_rot = new VbImage();
    public VbImage strasse_B_rot = new VbImage();
    public VbImage strasse_C_schwarz = new VbImage();
    public VbImage strasse_H_schwarz = new VbImage();
    public VbImage strasse_C_rot = new VbImage();
    public VbImage Image1 = new VbImage();
    public VbImage strasse_D_rot = new VbImage();
    public ComboBox Nach = new ComboBox();
    public VbImage Image2 = new VbImage();
    public VbImage strasse_E_rot = new VbImage();
    public VbImage strasse_L_schwarz = new VbImage();
    public CommandButton cmd_versuch = new CommandButton();
    public VbImage strasse_B_schwarz = new VbImage();
    public VbImage strasse_F_rot = new VbImage();
    public VbLabelEx lbl_weg = new VbLabelEx();
    public VbImage strasse_G_schwarz = new VbImage();
    public VbImage strasse_G_rot = new VbImage();
    public VbImage strasse_H_rot = new VbImage();
    public VbImage strasse_A_schwarz = new VbImage();
    public VbImage strasse_F_schwarz = new VbImage();
    public VbImage strasse_I_rot = new VbImage();
    public VbImage strasse_K_schwarz = new VbImage();
    public VbLabelEx lbl_summe = new VbLabelEx();
    public VbLabelEx lbl_bester_weg = new VbLabelEx();
    public VbImage strasse_J_rot = new VbImage();
    public VbImage strasse_K_rot = new VbImage();
    public VbImage strasse_E_schwarz = new VbImage();
    public VbImage strasse_J_schwarz = new VbImage();
    public VbImage strasse_L_rot = new VbImage();
    public VbLabelEx lbl_durch = new VbLabelEx();
    /**
     * Twelve cost labels, one per street, all created in initialize.
     */
    public VbLabelEx[] Label2 = new VbLabelEx[12];
    /**
     * Each house button array is sized so that its one used slot exists. Kino sits at slot 7 here,
     * and the lower slots stay null.
     */
    public CommandButton[] Haus_H = new CommandButton[8];
    public CommandButton[] Haus_A = new CommandButton[1];
    public CommandButton[] Haus_B = new CommandButton[2];
    public CommandButton[] Haus_C = new CommandButton[3];
    public CommandButton[] Haus_D = new CommandButton[4];
    public CommandButton[] Haus_E = new CommandButton[6];
    /**
     * Nine slots so that Bahnhof's button can sit at slot 8.
     */
    public CommandButton[] Haus_F = new CommandButton[9];
    /**
     * Six caption labels, slots 0 to 5, all created in initialize.
     */
    public VbLabelEx[] Label1 = new VbLabelEx[6];
    public CommandButton[] Haus_G = new CommandButton[5];

}
