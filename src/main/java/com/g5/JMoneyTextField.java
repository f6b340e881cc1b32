package com.g5;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class JMoneyTextField extends JFormattedTextField{
	
	/**
	 * This cached value is refreshed only by getValor and setValor.
	 */
	private float valor;
	
	
	
	public JMoneyTextField() {
		try {
			valor = 0;
			addKeyListener(new KeyMoeda());
			addFocusListener(new FocusMoeda());
			setHorizontalAlignment(JTextField.TRAILING);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Erro ao criar campo Moeda","Atenção!",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
     * Retorna de um JMoneyTextField o seu valor(em reais) em float
     * @return rezulta um float com o valor contido no JMoneyTextField
     */
    public float getValor() {
    	try {
    		// Any text that fails conversion returns 0, as does the "0" that focusLost writes when
    		// formatting fails.
    		valor = moedaToFloat(getText().trim());
    		return valor;
    	} catch (Exception e) {
			e.printStackTrace();
		}
    	return 0;
    }

    /**
     * 
     * @param valor recebe o o valor a ser atribuido ao campo monetario
     */
	public void setValor(float valor) {
		this.valor = valor;
		setText(floatToMoeda(valor));
	}
	
	
	
	@Override
	public String toString() {
		// This uses the value cached by the last setValor or getValor, not the text currently in
		// the field.
		return floatToMoeda(valor);
	}
	
	private class KeyMoeda implements KeyListener {
		
		
		boolean trava;  
		KeyMoeda(){}
		
        @Override
		public void keyPressed(KeyEvent evt) {              
            char c = evt.getKeyChar();             
            if (!Character.isLetterOrDigit(c))
                return;             
            JFormattedTextField tmp = (JFormattedTextField) evt.getSource();
            String txt = tmp.getText();         
            if(txt.indexOf(',')!=-1)                
                return;             
        }

        /**        
                NO UTILIZADO 
        */
        @Override
		public void keyReleased(KeyEvent e) {
        }

        /**
        * Bloquea la escrita de letras
        * @param  evt recibe el evento realizado sobre el JTextField
        */
        @Override
		public void keyTyped(KeyEvent evt) {        
            JFormattedTextField tmp = (JFormattedTextField) evt.getSource();
            String txt = tmp.getText();
            char c = evt.getKeyChar();                        
            // Letters are never inserted, while digits, dots and other symbols pass through.
            if(Character.isLetter(c))
                evt.consume();
            // At most one comma can be typed into the field.
            if((c==',') && (txt.indexOf(',')!=-1))
                evt.consume();         
        }
    }
    
    private class FocusMoeda implements FocusListener {
        FocusMoeda(){}
       /**
        * Corrige o valor depois de perder o foco do JTextField para um formato moeda
        * @param evt Evento de focus de um JTextField
        */
        @Override
		public void focusLost(FocusEvent evt) {
            try{                
                JFormattedTextField tmp = (JFormattedTextField)evt.getSource();
                String txt = tmp.getText();
                // Text already formatted as currency, negative amounts included, is left as it is,
                // so losing focus again does not reformat it.
                if(txt.contains("R$"))
                	return;
                NumberFormat moeda = NumberFormat.getCurrencyInstance();
                if(txt.equals(""))
                    tmp.setText(moeda.format(0));
                else
                    // Float.parseFloat accepts only a dot as the decimal separator, so a typed
                    // comma is converted first, after the thousands dots that come with it are removed.
                    tmp.setText(moeda.format(Float.parseFloat((txt.indexOf(',')!=-1 ? txt.replace(".","") : txt).replace(',','.'))));  
            }catch(Exception e){
                JFormattedTextField tmp = (JFormattedTextField)evt.getSource();                    
                tmp.setText(String.valueOf(0));
            }
        }
        
        @Override
		public void focusGained(FocusEvent e) {
        	JFormattedTextField tmp = (JFormattedTextField)e.getSource();     
        	// Selecting everything makes the next keystroke replace the whole value.
        	tmp.selectAll();
        }
    }
    

	public static float moedaToFloat(String moeda){
		
        moeda = moeda.trim();
         
        if (moeda.equals("")) return 0;
         
        // This drops the currency prefix, "R$" and the space after it, only where the text has it,
        // so typed digits are all kept and "-R$ 12,50" keeps its sign. For example, "R$ 1.234,56"
        // becomes "1.234,56", then "1234,56", then 1234.56f.
        moeda = moeda.replaceFirst("R\\$.", "");
         
        char[] s = moeda.toCharArray();
         
         moeda = "";
         for(int i=0;i<s.length;i++){
             // Dots are thousands separators here. They are removed before the comma is turned
             // into the decimal point.
             if(s[i]!='.') moeda+=String.valueOf(s[i]);
         }
         moeda = moeda.replace(',','.');
          
         return Float.parseFloat(moeda);
     }
	
	public static String floatToMoeda( float valor ) {
		NumberFormat moeda = NumberFormat.getCurrencyInstance();
		moeda.setMinimumFractionDigits(2);
		return moeda.format(valor);
	}
	
	public static String floatToMoeda5( float valor ) {
		NumberFormat moeda = NumberFormat.getCurrencyInstance();
		// Raising the minimum to five also raises the maximum, so 1.5f shows five decimal places.
		moeda.setMinimumFractionDigits(5);
		return moeda.format(valor);
	}
	
    
}
