/*
 * Calls the money field's key and focus listeners directly, with no window or event queue, and
 * checks its value conversions. The field is fresh for each test, because JUnit Jupiter makes a
 * new test instance for each method.
 */
package com.g5;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.jupiter.api.Test;

public class JMoneyTextFieldTest {

	private final JMoneyTextField campo = new JMoneyTextField();

	/** Digita c no campo pelos ouvintes que o construtor registra; diz se a tecla foi barrada. */
	private boolean digita(String texto, char c) {
		campo.setText(texto);
		// Key-typed events must carry VK_UNDEFINED. A listener that refuses the key consumes the
		// event, and the helper returns whether that happened.
		KeyEvent evt = new KeyEvent(campo, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
		for (KeyListener l : campo.getKeyListeners())
			l.keyTyped(evt);
		return evt.isConsumed();
	}

	private String saiDoCampo(String texto) {
		campo.setText(texto);
		for (FocusListener l : campo.getFocusListeners())
			l.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
		return campo.getText();
	}

	@Test
	public void digitacao() {
		// Digits pass and a first comma passes, but a letter is refused, and so is a second comma.
		assertTrue(digita("12", 'a'));
		assertFalse(digita("12", '5'));
		assertFalse(digita("12", ','));
		assertTrue(digita("12,5", ','));
	}

	@Test
	public void perdeEGanhaFoco() {
		// The expected text has a non-breaking space after R$. With an ordinary space, as in R$ 5,
		// the text is left unchanged. Unreadable text becomes a bare 0, while empty text becomes
		// zero reais.
		assertEquals("R$\u00a012,50", saiDoCampo("12,5"));
		assertEquals("R$\u00a01.234,56", saiDoCampo("1.234,56"));
		assertEquals("-R$\u00a012,50", saiDoCampo("-R$\u00a012,50"));
		assertEquals("0", saiDoCampo("doze"));
		assertEquals("R$\u00a00,00", saiDoCampo(""));
		assertEquals(0f, campo.getValor());
		assertEquals("R$ 5", saiDoCampo("R$ 5"));

		campo.setText("R$ 12,50");
		for (FocusListener l : campo.getFocusListeners())
			l.focusGained(new FocusEvent(campo, FocusEvent.FOCUS_GAINED));
		assertEquals("R$ 12,50", campo.getSelectedText());
	}

	@Test
	public void valorEmReais() {
		campo.setValor(1234.56f);
		assertEquals("R$\u00a01.234,56", campo.getText());
		assertEquals(1234.56f, campo.getValor());
		campo.setText("R$ 7,00");
		// After setText, toString still shows the last formatted value. Only getValor rereads the
		// text, and after that toString shows 7,00.
		assertEquals("R$\u00a01.234,56", campo.toString());
		assertEquals(7f, campo.getValor());
		assertEquals("R$\u00a07,00", campo.toString());
		campo.setText("12,50");
		assertEquals(12.5f, campo.getValor());
		campo.setValor(-12.5f);
		assertEquals(-12.5f, campo.getValor());
	}

	@Test
	public void conversoesEstaticas() {
		assertEquals(1234.56f, JMoneyTextField.moedaToFloat("R$\u00a01.234,56"));
		assertEquals(0f, JMoneyTextField.moedaToFloat("  "));
		assertEquals("R$\u00a01,50", JMoneyTextField.floatToMoeda(1.5f));
		assertEquals("R$\u00a01,50000", JMoneyTextField.floatToMoeda5(1.5f));
	}
}
