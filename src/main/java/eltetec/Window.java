/*
 * Builds a fixed-size Swing window that adds up five round readings and a clock reading into one
 * total. Each round field is read as a value counted down from 30.00, so its elapsed time is 3000
 * minus the reading in hundredths. The Calculate handler sums the five elapsed times into the
 * Dural Fight field, adds the After Akira reading and writes the sum into Total Time. All
 * arithmetic is in integer hundredths of a second, formatted back as minutes, seconds and
 * hundredths. Each click also rewrites every input field with the normalised value it used.
 */
package eltetec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.text.MaskFormatter;

/**
 * Keeps no state beyond its content pane; every field is a local variable captured by the button's
 * anonymous listener.
 */
public class Window extends JFrame {

	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event dispatch thread; if construction throws,
		// the trace is printed and setVisible is never reached.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Window frame = new Window();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public Window() {
		setTitle("VF Time Calc");
		setResizable(false);
		// Closing the window ends the JVM.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 205, 346);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		
		JPanel panel = new JPanel();
		panel.setForeground(new Color(255, 0, 0));
		panel.setBackground(SystemColor.controlHighlight);
		contentPane.add(panel, BorderLayout.CENTER);
		// Null layout means each component's setBounds sets its pixel position inside the 205 by
		// 346 frame; input rows step 31 pixels apart, so moving one means editing its coordinates
		// by hand.
		panel.setLayout(null);
		
		JLabel lblRound1 = new JLabel("Round 1");
		lblRound1.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblRound1.setToolTipText("");
		lblRound1.setBounds(20, 14, 46, 14);
		panel.add(lblRound1);
		
		JLabel lblRound2 = new JLabel("Round 2");
		lblRound2.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblRound2.setBounds(20, 45, 46, 14);
		panel.add(lblRound2);
		
		JLabel lblRound3 = new JLabel("Round 3");
		lblRound3.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblRound3.setBounds(20, 76, 46, 14);
		panel.add(lblRound3);
		
		JLabel lblRound4 = new JLabel("Round 4");
		lblRound4.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblRound4.setBounds(20, 107, 46, 14);
		panel.add(lblRound4);
		
		JLabel lblRound5 = new JLabel("Round 5");
		lblRound5.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblRound5.setBounds(20, 138, 46, 14);
		panel.add(lblRound5);
			
		JLabel lblDuralFight = new JLabel("Dural Fight");
		lblDuralFight.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblDuralFight.setBounds(20, 249, 56, 14);
		panel.add(lblDuralFight);
		
		JLabel lblTotalTime = new JLabel("Total Time");
		lblTotalTime.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblTotalTime.setBounds(20, 280, 56, 14);
		panel.add(lblTotalTime);
		
		JLabel lblAfterAkira = new JLabel("After Akira");
		lblAfterAkira.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblAfterAkira.setBounds(20, 169, 56, 16);
		panel.add(lblAfterAkira);
		
		// The ##.## mask takes exactly two digits on each side; positions left unfilled keep the
		// formatter's placeholder, a space by default, which the handler treats as blank.
		JFormattedTextField round1Field = new JFormattedTextField(createFormatter("##.##"));
		round1Field.setHorizontalAlignment(SwingConstants.RIGHT);
		round1Field.setFont(new Font("Tahoma", Font.PLAIN, 12));
		round1Field.setToolTipText("type in the round time you see on screen");
		round1Field.setText("30.00");
		round1Field.setBounds(90, 11, 80, 20);
		panel.add(round1Field);	
		
		JFormattedTextField round2Field = new JFormattedTextField(createFormatter("##.##"));
		round2Field.setHorizontalAlignment(SwingConstants.RIGHT);
		round2Field.setFont(new Font("Tahoma", Font.PLAIN, 12));
		round2Field.setToolTipText("type in the round time you see on screen");
		round2Field.setText("30.00");
		round2Field.setBounds(90, 42, 80, 20);
		panel.add(round2Field);
		
		JFormattedTextField round3Field = new JFormattedTextField(createFormatter("##.##"));
		round3Field.setHorizontalAlignment(SwingConstants.RIGHT);
		round3Field.setFont(new Font("Tahoma", Font.PLAIN, 12));
		round3Field.setToolTipText("type in the round time you see on screen");
		round3Field.setText("30.00");
		round3Field.setBounds(90, 73, 80, 20);
		panel.add(round3Field);
		
		JFormattedTextField round4Field = new JFormattedTextField(createFormatter("##.##"));
		round4Field.setToolTipText("type in the round time you see on screen");
		round4Field.setText("30.00");
		round4Field.setHorizontalAlignment(SwingConstants.RIGHT);
		round4Field.setFont(new Font("Tahoma", Font.PLAIN, 12));
		round4Field.setBounds(90, 104, 80, 20);
		panel.add(round4Field);
		
		JFormattedTextField round5Field = new JFormattedTextField(createFormatter("##.##"));
		round5Field.setToolTipText("type in the round time you see on screen");
		round5Field.setText("30.00");
		round5Field.setHorizontalAlignment(SwingConstants.RIGHT);
		round5Field.setFont(new Font("Tahoma", Font.PLAIN, 12));
		round5Field.setBounds(90, 135, 80, 20);
		panel.add(round5Field);
			
		// A single minute digit limits this reading to 0 to 9 minutes.
		JFormattedTextField afterAkiraField = new JFormattedTextField(createFormatter("#:##.##"));
		afterAkiraField.setHorizontalAlignment(SwingConstants.RIGHT);
		afterAkiraField.setFont(new Font("Tahoma", Font.PLAIN, 12));
		afterAkiraField.setToolTipText("ingame time after beating Akira");
		afterAkiraField.setText("0:00.00");
		afterAkiraField.setBackground(SystemColor.control);
		afterAkiraField.setBounds(90, 166, 80, 20);
		panel.add(afterAkiraField);
		
		JFormattedTextField duralFightField = new JFormattedTextField(createFormatter("#:##.##"));
		duralFightField.setHorizontalAlignment(SwingConstants.RIGHT);
		duralFightField.setFont(new Font("Tahoma", Font.PLAIN, 12));
		duralFightField.setEditable(false);
		duralFightField.setToolTipText("time for Dural fight");
		duralFightField.setText("0:00.00");
		duralFightField.setBackground(SystemColor.control);
		duralFightField.setBounds(90, 246, 80, 20);
		panel.add(duralFightField);
		
		// The leading * admits any character, giving the total a two-character minute column; the
		// initial text starts with a space to fill it, matching the %2d used on output.
		JFormattedTextField totalTimeField = new JFormattedTextField(createFormatter("*#:##.##"));
		totalTimeField.setHorizontalAlignment(SwingConstants.RIGHT);
		totalTimeField.setFont(new Font("Tahoma", Font.PLAIN, 12));
		totalTimeField.setToolTipText("ingame time after beating Dural");
		totalTimeField.setEditable(false);
		totalTimeField.setText(" 0:00.00");
		totalTimeField.setForeground(new Color(0, 100, 0));
		totalTimeField.setBackground(SystemColor.inactiveCaptionBorder);
		totalTimeField.setBounds(90, 277, 80, 20);
		panel.add(totalTimeField);
		
				
		
		JButton btnCalculate = new JButton("Calculate");
		btnCalculate.setFont(new Font("Tahoma", Font.PLAIN, 12));
		btnCalculate.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				
				// Per-round elapsed whole seconds and hundredths; the loop below merges both into
				// hundredths stored in timeSecs.
				int timeSecs[]  = new int[5];
				int timeHundredths[]  = new int[5];
				int total = 0;
				int akira = 0;
				int dural = 0;
				int mins = 0;							
				String text = round1Field.getText();
				// Splitting on ':' or '.' gives [seconds, hundredths], e.g. "12.34" becomes
				// ["12","34"]. Any part still holding a space falls back to the 30.00 default,
				// which keeps Integer.parseInt from failing on blanks.
				String []parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "30";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "0";

				int secs = Integer.parseInt(parts[0]);
				int hundredths = Integer.parseInt(parts[1]);
				// The field is rewritten zero-padded first and again after each clamp, so it ends
				// up showing the values actually used.
				round1Field.setText(String.format("%02d.%02d", secs, hundredths));
				// Seconds outside 0 to 29 become 30.00, which yields zero elapsed time below; the
				// mask allows only digits, so in practice only 30 to 99 land here.
				if (secs < 0 || secs > 29){
					secs = 30;
					round1Field.setText(String.format("%02d.%02d", secs, hundredths));
				}
				if (hundredths < 0 || hundredths > 99 || secs == 30){
					hundredths = 0;
					round1Field.setText(String.format("%02d.%02d", secs, hundredths));
				}
				
				// Once merged these encode 3000 minus the reading: 12.34 gives 17 and 66, i.e.
				// 1766; 30.00 gives -1 and 100, i.e. 0. The hundredths side can reach 100, which
				// the merge absorbs.
				timeSecs[0] = (29 - secs);
				timeHundredths[0] = (100 - hundredths);
				
				// Rounds 2 to 5 repeat round 1's parse, default, clamp and subtract steps on their
				// own fields; a change to these rules has to be made in all five copies.
				text = round2Field.getText();
				parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "30";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "0";

				secs = Integer.parseInt(parts[0]);
				hundredths = Integer.parseInt(parts[1]);
				round2Field.setText(String.format("%02d.%02d", secs, hundredths));
				if (secs < 0 || secs > 29){
					secs = 30;
					round2Field.setText(String.format("%02d.%02d", secs, hundredths));
				}
				if (hundredths < 0 || hundredths > 99 || secs == 30){
					hundredths = 0;
					round2Field.setText(String.format("%02d.%02d", secs, hundredths));
				}
				
				timeSecs[1] = (29 - secs);
				timeHundredths[1] = (100 - hundredths);

				text = round3Field.getText();
				parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "30";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "0";

				secs = Integer.parseInt(parts[0]);
				hundredths = Integer.parseInt(parts[1]);
				round3Field.setText(String.format("%02d.%02d", secs, hundredths));
				if (secs < 0 || secs > 29){
					secs = 30;
					round3Field.setText(String.format("%02d.%02d", secs, hundredths));
				}
				if (hundredths < 0 || hundredths > 99 || secs == 30){
					hundredths = 0;
					round3Field.setText(String.format("%02d.%02d", secs, hundredths));
				}
				
				timeSecs[2] = (29 - secs);
				timeHundredths[2] = (100 - hundredths);

				text = round4Field.getText();
				parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "30";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "0";

				secs = Integer.parseInt(parts[0]);
				hundredths = Integer.parseInt(parts[1]);
				round4Field.setText(String.format("%02d.%02d", secs, hundredths));
				if (secs < 0 || secs > 29){
					secs = 30;
					round4Field.setText(String.format("%02d.%02d", secs, hundredths));
				}
				if (hundredths < 0 || hundredths > 99 || secs == 30){
					hundredths = 0;
					round4Field.setText(String.format("%02d.%02d", secs, hundredths));
				}
				
				timeSecs[3] = (29 - secs);
				timeHundredths[3] = (100 - hundredths);

				text = round5Field.getText();
				parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "30";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "0";

				secs = Integer.parseInt(parts[0]);
				hundredths = Integer.parseInt(parts[1]);
				round5Field.setText(String.format("%02d.%02d", secs, hundredths));
				if (secs < 0 || secs > 29){
					secs = 30;
					round5Field.setText(String.format("%02d.%02d", secs, hundredths));
				}
				if (hundredths < 0 || hundredths > 99 || secs == 30){
					hundredths = 0;
					round5Field.setText(String.format("%02d.%02d", secs, hundredths));
				}
				
				timeSecs[4] = (29 - secs);
				timeHundredths[4] = (100 - hundredths);

				// Merges each round into hundredths as secs*100 + hundredths and sums them; after
				// clamping each value lies in 0 to 3000, so dural ranges from 0 to 15000.
				for(int i = 0; i < 5; i++){
					timeSecs[i] *= 100;
					timeSecs[i] += timeHundredths[i];
					if (timeSecs[i] <= 3000)
						dural += timeSecs[i];
				}				
					
					
				// Hundredths to m:ss.hh: 13766 gives 13766/6000 = 2 minutes, 1766/100 = 17 seconds
				// and 66 hundredths, shown as 2:17.66.
				duralFightField.setText(String.format("%d:%02d.%02d", dural/6000, (dural%6000)/100, dural%100));
							
				text = afterAkiraField.getText();
				// The split yields [minutes, seconds, hundredths]; blank parts fall back to 9, 59
				// and 99, the largest value the mask can hold.
				parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "9";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "59";
				if (parts[2].contains("  ") || parts[2].contains(" "))
					parts[2] = "99";

				mins = Integer.parseInt(parts[0]);
				secs = Integer.parseInt(parts[1]);
				hundredths = Integer.parseInt(parts[2]);
				afterAkiraField.setText(String.format("%d:%02d.%02d", mins, secs, hundredths));
				// Each unit is capped on its own rather than carried into the next: seconds above
				// 59 become 59, so 1:75.00 is read as 1:59.00.
				if (mins < 0 || mins > 9){
					mins = 9;
					afterAkiraField.setText(String.format("%d:%02d.%02d", mins, secs, hundredths));
				}
				if (secs < 0 || secs > 59){
					secs = 59;
					afterAkiraField.setText(String.format("%d:%02d.%02d", mins, secs, hundredths));
				}
				if (hundredths < 0 || hundredths > 99){
					hundredths = 99;
					afterAkiraField.setText(String.format("%d:%02d.%02d", mins, secs, hundredths));
				}
				
				// Converts to hundredths: 1:23.45 gives 6000 + 2300 + 45 = 8345.
				akira = (mins * 6000) + (secs * 100) + hundredths;				
				
				total = dural + akira;
				
				// With the examples above, 13766 + 8345 = 22111 is shown as " 3:41.11". The
				// largest possible total, 15000 + 59999 hundredths, is 12:29.99, so the two-column
				// minute field is always wide enough.
				totalTimeField.setText(String.format("%2d:%02d.%02d", total/6000, (total%6000)/100, total%100));
				
				
			}
		});

		btnCalculate.setForeground(new Color(0, 100, 0));
		// Placed between the five round rows plus the After Akira row and the two read-only result
		// rows.
		btnCalculate.setBounds(20, 198, 150, 35);
		panel.add(btnCalculate);
	}
	
	/**
	 * Returns null when the mask string is rejected, after printing the parse error to standard
	 * error; callers pass the result straight to the JFormattedTextField constructor.
	 */
	private MaskFormatter createFormatter(String mask) {
	    MaskFormatter formatter = null;
	    try {
	        formatter = new MaskFormatter(mask);
	    } catch (ParseException exc) {
	        System.err.println("formatter is bad: " + exc.getMessage());
	    }
	    return formatter;
	}
}
