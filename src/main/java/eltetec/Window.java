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

public class Window extends JFrame {

	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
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
		
		JFormattedTextField formattedTextField = new JFormattedTextField(createFormatter("##.##"));
		formattedTextField.setHorizontalAlignment(SwingConstants.RIGHT);
		formattedTextField.setFont(new Font("Tahoma", Font.PLAIN, 12));
		formattedTextField.setToolTipText("type in the round time you see on screen");
		formattedTextField.setText("30.00");
		formattedTextField.setBounds(90, 11, 80, 20);
		panel.add(formattedTextField);	
		
		JFormattedTextField formattedTextField_1 = new JFormattedTextField(createFormatter("##.##"));
		formattedTextField_1.setHorizontalAlignment(SwingConstants.RIGHT);
		formattedTextField_1.setFont(new Font("Tahoma", Font.PLAIN, 12));
		formattedTextField_1.setToolTipText("type in the round time you see on screen");
		formattedTextField_1.setText("30.00");
		formattedTextField_1.setBounds(90, 42, 80, 20);
		panel.add(formattedTextField_1);
		
		JFormattedTextField formattedTextField_2 = new JFormattedTextField(createFormatter("##.##"));
		formattedTextField_2.setHorizontalAlignment(SwingConstants.RIGHT);
		formattedTextField_2.setFont(new Font("Tahoma", Font.PLAIN, 12));
		formattedTextField_2.setToolTipText("type in the round time you see on screen");
		formattedTextField_2.setText("30.00");
		formattedTextField_2.setBounds(90, 73, 80, 20);
		panel.add(formattedTextField_2);
		
		JFormattedTextField formattedTextField_6 = new JFormattedTextField(createFormatter("##.##"));
		formattedTextField_6.setToolTipText("type in the round time you see on screen");
		formattedTextField_6.setText("30.00");
		formattedTextField_6.setHorizontalAlignment(SwingConstants.RIGHT);
		formattedTextField_6.setFont(new Font("Tahoma", Font.PLAIN, 12));
		formattedTextField_6.setBounds(90, 104, 80, 20);
		panel.add(formattedTextField_6);
		
		JFormattedTextField formattedTextField_7 = new JFormattedTextField(createFormatter("##.##"));
		formattedTextField_7.setToolTipText("type in the round time you see on screen");
		formattedTextField_7.setText("30.00");
		formattedTextField_7.setHorizontalAlignment(SwingConstants.RIGHT);
		formattedTextField_7.setFont(new Font("Tahoma", Font.PLAIN, 12));
		formattedTextField_7.setBounds(90, 135, 80, 20);
		panel.add(formattedTextField_7);
			
		JFormattedTextField formattedTextField_3 = new JFormattedTextField(createFormatter("#:##.##"));
		formattedTextField_3.setHorizontalAlignment(SwingConstants.RIGHT);
		formattedTextField_3.setFont(new Font("Tahoma", Font.PLAIN, 12));
		formattedTextField_3.setToolTipText("ingame time after beating Akira");
		formattedTextField_3.setText("0:00.00");
		formattedTextField_3.setBackground(SystemColor.control);
		formattedTextField_3.setBounds(90, 166, 80, 20);
		panel.add(formattedTextField_3);
		
		JFormattedTextField formattedTextField_4 = new JFormattedTextField(createFormatter("#:##.##"));
		formattedTextField_4.setHorizontalAlignment(SwingConstants.RIGHT);
		formattedTextField_4.setFont(new Font("Tahoma", Font.PLAIN, 12));
		formattedTextField_4.setEditable(false);
		formattedTextField_4.setToolTipText("time for Dural fight");
		formattedTextField_4.setText("0:00.00");
		formattedTextField_4.setBackground(SystemColor.control);
		formattedTextField_4.setBounds(90, 246, 80, 20);
		panel.add(formattedTextField_4);
		
		JFormattedTextField formattedTextField_5 = new JFormattedTextField(createFormatter("*#:##.##"));
		formattedTextField_5.setHorizontalAlignment(SwingConstants.RIGHT);
		formattedTextField_5.setFont(new Font("Tahoma", Font.PLAIN, 12));
		formattedTextField_5.setToolTipText("ingame time after beating Dural");
		formattedTextField_5.setEditable(false);
		formattedTextField_5.setText(" 0:00.00");
		formattedTextField_5.setForeground(new Color(0, 100, 0));
		formattedTextField_5.setBackground(SystemColor.inactiveCaptionBorder);
		formattedTextField_5.setBounds(90, 277, 80, 20);
		panel.add(formattedTextField_5);
		
				
		
		JButton btnNewButton = new JButton("Calculate");
		btnNewButton.setFont(new Font("Tahoma", Font.PLAIN, 12));
		btnNewButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				
				int timeSecs[]  = new int[5];
				int timeMills[]  = new int[5];
				int total = 0;
				int akira = 0;
				int dural = 0;
				int mins = 0;							
				String text = formattedTextField.getText();
				String []parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "30";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "0";

				int secs = Integer.parseInt(parts[0]);
				int mills = Integer.parseInt(parts[1]);
				formattedTextField.setText(String.format("%02d.%02d", secs, mills));
				if (secs < 0 || secs > 29){
					secs = 30;
					formattedTextField.setText(String.format("%02d.%02d", secs, mills));
				}
				if (mills < 0 || mills > 99 || secs == 30){
					mills = 0;
					formattedTextField.setText(String.format("%02d.%02d", secs, mills));
				}
				
				timeSecs[0] = (29 - secs);
				timeMills[0] = (100 - mills);
				
				text = formattedTextField_1.getText();
				parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "30";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "0";

				secs = Integer.parseInt(parts[0]);
				mills = Integer.parseInt(parts[1]);
				formattedTextField_1.setText(String.format("%02d.%02d", secs, mills));
				if (secs < 0 || secs > 29){
					secs = 30;
					formattedTextField_1.setText(String.format("%02d.%02d", secs, mills));
				}
				if (mills < 0 || mills > 99 || secs == 30){
					mills = 0;
					formattedTextField_1.setText(String.format("%02d.%02d", secs, mills));
				}
				
				timeSecs[1] = (29 - secs);
				timeMills[1] = (100 - mills);

				text = formattedTextField_2.getText();
				parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "30";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "0";

				secs = Integer.parseInt(parts[0]);
				mills = Integer.parseInt(parts[1]);
				formattedTextField_2.setText(String.format("%02d.%02d", secs, mills));
				if (secs < 0 || secs > 29){
					secs = 30;
					formattedTextField_2.setText(String.format("%02d.%02d", secs, mills));
				}
				if (mills < 0 || mills > 99 || secs == 30){
					mills = 0;
					formattedTextField_2.setText(String.format("%02d.%02d", secs, mills));
				}
				
				timeSecs[2] = (29 - secs);
				timeMills[2] = (100 - mills);

				text = formattedTextField_6.getText();
				parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "30";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "0";

				secs = Integer.parseInt(parts[0]);
				mills = Integer.parseInt(parts[1]);
				formattedTextField_6.setText(String.format("%02d.%02d", secs, mills));
				if (secs < 0 || secs > 29){
					secs = 30;
					formattedTextField_6.setText(String.format("%02d.%02d", secs, mills));
				}
				if (mills < 0 || mills > 99 || secs == 30){
					mills = 0;
					formattedTextField_6.setText(String.format("%02d.%02d", secs, mills));
				}
				
				timeSecs[3] = (29 - secs);
				timeMills[3] = (100 - mills);

				text = formattedTextField_7.getText();
				parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "30";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "0";

				secs = Integer.parseInt(parts[0]);
				mills = Integer.parseInt(parts[1]);
				formattedTextField_7.setText(String.format("%02d.%02d", secs, mills));
				if (secs < 0 || secs > 29){
					secs = 30;
					formattedTextField_7.setText(String.format("%02d.%02d", secs, mills));
				}
				if (mills < 0 || mills > 99 || secs == 30){
					mills = 0;
					formattedTextField_7.setText(String.format("%02d.%02d", secs, mills));
				}
				
				timeSecs[4] = (29 - secs);
				timeMills[4] = (100 - mills);

				for(int i = 0; i < 5; i++){
					timeSecs[i] *= 100;
					timeSecs[i] += timeMills[i];
					if (timeSecs[i] <= 3000)
						dural += timeSecs[i];
				}				
					
					
				formattedTextField_4.setText(String.format("%d:%02d.%02d", dural/6000, (dural%6000)/100, dural%100));
							
				text = formattedTextField_3.getText();
				parts = text.split("(:|\\.)" );
				
				
				if (parts[0].contains("  ") || parts[0].contains(" "))
					parts[0] = "9";
				if (parts[1].contains("  ") || parts[1].contains(" "))
					parts[1] = "59";
				if (parts[2].contains("  ") || parts[2].contains(" "))
					parts[2] = "99";

				mins = Integer.parseInt(parts[0]);
				secs = Integer.parseInt(parts[1]);
				mills = Integer.parseInt(parts[2]);
				formattedTextField_3.setText(String.format("%d:%02d.%02d", mins, secs, mills));
				if (mins < 0 || mins > 9){
					mins = 9;
					formattedTextField_3.setText(String.format("%d:%02d.%02d", mins, secs, mills));
				}
				if (secs < 0 || secs > 59){
					secs = 59;
					formattedTextField_3.setText(String.format("%d:%02d.%02d", mins, secs, mills));
				}
				if (mills < 0 || mills > 99){
					mills = 99;
					formattedTextField_3.setText(String.format("%d:%02d.%02d", mins, secs, mills));
				}
				
				akira = (mins * 6000) + (secs * 100) + mills;				
				
				total = dural + akira;
				
				formattedTextField_5.setText(String.format("%2d:%02d.%02d", total/6000, (total%6000)/100, total%100));
				
				
			}
		});

		btnNewButton.setForeground(new Color(0, 100, 0));
		btnNewButton.setBounds(20, 198, 150, 35);
		panel.add(btnNewButton);
	}
	
	private MaskFormatter createFormatter(String s) {
	    MaskFormatter formatter = null;
	    try {
	        formatter = new MaskFormatter(s);
	    } catch (ParseException exc) {
	        System.err.println("formatter is bad: " + exc.getMessage());
	    }
	    return formatter;
	}
}
