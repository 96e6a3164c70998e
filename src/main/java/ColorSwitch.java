/*
 * Builds a window with three text fields for red, green and blue values and a SWITCH button, and
 * paints a label on the right in the color they give. Pressing the button parses the three fields
 * and recolors the label. Input that is not an integer, or that lies outside 0-255, brings up a
 * warning dialog and turns the label black with orange ERROR text. Closing the window ends the
 * process through WindowExitAdapter, which calls back into exitForm.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class ColorSwitch extends JFrame {
	public ColorSwitch () {
		initComponents ();
		setSize (400, 200);
	}

	private void initComponents () {
		jPanel1 = new JPanel();
		jTextField1 = new JTextField();
		jTextField2 = new JTextField();
		jTextField3 = new JTextField();
		jButton1 = new JButton();
		jPanel2 = new JPanel();
		jLabel3 = new JLabel();

		// Two columns: the inputs and the button on the left, the color swatch on the right.
		getContentPane().setLayout(new GridLayout(1, 2));

		setTitle("RGB ColorSwitch");
		
		addWindowListener(new WindowExitAdapter(this));

		// Four rows, filled in the order the fields and then the button are added below.
		jPanel1.setLayout(new GridLayout(4, 1));

		// Insets run top, left, bottom, right, so this right margin of 5 and jPanel2's left margin
		// of 5 add up to a 10-pixel gap between the columns.
		jPanel1.setBorder(new EmptyBorder(new Insets(10, 10, 10, 5)));
		jTextField1.setForeground(Color.white);
		jTextField1.setFont(new Font("SansSerif", Font.BOLD, 12));
		jTextField1.setText("255");
		jTextField1.setBackground(Color.red);
		jTextField1.setHorizontalAlignment(SwingConstants.CENTER);
		
		jTextField1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jTextField1ActionPerformed(evt);
			}
		});
		jPanel1.add(jTextField1);
		jTextField2.setForeground(Color.white);
		jTextField2.setFont(new Font("SansSerif", Font.BOLD, 12));
		jTextField2.setText("255");
		jTextField2.setBackground(Color.green);
		jTextField2.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jTextField2ActionPerformed(evt);
			}
		});
		jPanel1.add(jTextField2);
		jTextField3.setForeground(Color.white);
		jTextField3.setFont(new Font("SansSerif", Font.BOLD, 12));
		jTextField3.setText("255");
		jTextField3.setBackground(Color.blue);
		jTextField3.setHorizontalAlignment(SwingConstants.CENTER);
		jTextField3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jTextField3ActionPerformed(evt);
			}
		});
		jPanel1.add(jTextField3);
		 
		jButton1.setText("SWITCH");
		jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		jPanel1.add(jButton1);

		getContentPane().add(jPanel1);

		jPanel2.setLayout(new GridLayout(1, 1));

		// The empty margin is outside and the black line is inside, so the line frames the label
		// itself.
		jPanel2.setBorder(new CompoundBorder(new EmptyBorder(new Insets(10, 5, 10, 10)), new LineBorder(Color.black)));
		jLabel3.setText("RGB");
		jLabel3.setForeground(Color.black);
		jLabel3.setBackground(Color.white);
		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setFont(new Font("Dialog", Font.BOLD, 14));
		// A JLabel is transparent by default, so without this its background color would never be
		// painted.
		jLabel3.setOpaque(true);
		jPanel2.add(jLabel3);

		getContentPane().add(jPanel2);

	}

private void jTextField3ActionPerformed(ActionEvent evt) {
}

private void jTextField2ActionPerformed(ActionEvent evt) {
}

private void jTextField1ActionPerformed(ActionEvent evt) {
}

private void jButton1ActionPerformed (ActionEvent evt) {
	try {
		// An empty field or text such as "12.5" makes parseInt throw NumberFormatException.
		int red=Integer.parseInt(jTextField1.getText());
		int green=Integer.parseInt(jTextField2.getText());
		int blue=Integer.parseInt(jTextField3.getText());
		// A component outside 0-255, for example 256 or -1, makes this constructor throw
		// IllegalArgumentException.
		Color rgb=new Color(red,green,blue);
		jLabel3.setBackground(rgb);
		// Restores the normal text and color after an earlier ERROR display.
		jLabel3.setForeground (Color.black);
        jLabel3.setText("RGB");
	}
	catch (NumberFormatException e) {
		JOptionPane.showMessageDialog (this, "Please enter only integral\narguments in  range 0-255.", "ERROR", JOptionPane.WARNING_MESSAGE);
		jLabel3.setBackground (Color.black);
		jLabel3.setForeground (Color.orange);
		jLabel3.setText("ERROR");

	}
	catch (IllegalArgumentException e) {
		// This clause is reached only for out-of-range values, because NumberFormatException
		// extends IllegalArgumentException and is caught by the clause above, which must come
		// first.
		JOptionPane.showMessageDialog (this, "Please enter only integral\narguments in  range 0-255.", "ERROR", JOptionPane.WARNING_MESSAGE);
		jLabel3.setBackground (Color.black);
		jLabel3.setForeground (Color.orange);
		jLabel3.setText("ERROR");
	}
}
	
	/**
	 * Package-private so that WindowExitAdapter can call it, and it exits with status 0.
	 */
	final void exitForm (WindowEvent evt) {
		System.exit (0);
	}

	public static void main (String args[]) {
		new ColorSwitch ().show ();
	}

	
	/**
	 * Assigned in initComponents, which the constructor runs before anything else.
	 */
	private JPanel jPanel1;
	private JTextField jTextField1;
	private JTextField jTextField2;
	private JTextField jTextField3;
	private JButton jButton1;
	private JPanel jPanel2;
	private JLabel jLabel3;
}
