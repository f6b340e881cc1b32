/*
 * Opens a small Swing form with a money field and plain date and time fields, and on OK prints
 * what the library makes of them. The typed date and time are checked with the validators before
 * they are parsed, so bad input prints a message instead of reaching the converters.
 */
package com.g5;

import java.awt.GridLayout;
import java.text.ParseException;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Exemplo de uso: um formulário com o campo moeda e campos de data e hora; o botão OK imprime os
 * valores lidos pela biblioteca. Rode no locale pt_BR.
 */
public class Exemplo {

	public static void main(String[] args) {
		// The frame is built on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(Exemplo::abre);
	}

	private static void abre() {
		JMoneyTextField valor = new JMoneyTextField();
		JTextField data = new JTextField(10);
		JTextField hora = new JTextField(5);
		JButton ok = new JButton("OK");
		// The lambda reads the fields when OK is clicked, not when the form is built.
		ok.addActionListener(e -> imprime(valor, data.getText(), hora.getText()));

		JFrame janela = new JFrame("Exemplo");
		janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Zero rows lets the grid grow as needed with two columns, so each label sits beside its
		// field.
		janela.setLayout(new GridLayout(0, 2, 5, 5));
		janela.add(new JLabel("Valor (R$):"));
		janela.add(valor);
		janela.add(new JLabel("Data (dd/MM/yyyy):"));
		janela.add(data);
		janela.add(new JLabel("Hora (HH:mm):"));
		janela.add(hora);
		// The blank label fills the left cell so the button lands in the right column.
		janela.add(new JLabel());
		janela.add(ok);
		janela.pack();
		janela.setVisible(true);
	}

	private static void imprime(JMoneyTextField valor, String data, String hora) {
		float reais = valor.getValor();
		System.out.println("Valor: " + reais);
		System.out.println("toString: " + valor);
		System.out.println("floatToMoeda5: " + JMoneyTextField.floatToMoeda5(reais));
		try {
			if (DateTime.isValidDate(data)) {
				Date d = DateTime.dateFormat(data);
				System.out.println("Data: " + DateTime.dateToString(d));
				System.out.println("Data SQL: " + DateTime.dateToSQL(d));
			} else
				System.out.println("Data inválida: " + data);
			if (DateTime.isValidTime(hora)) {
				Date h = DateTime.timeFormat(hora);
				System.out.println("Hora: " + DateTime.timeToString(h));
				System.out.println("Hora SQL: " + DateTime.timeToSQL(h));
			} else
				System.out.println("Hora inválida: " + hora);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
