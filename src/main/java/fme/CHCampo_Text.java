/*
 * Binds a text component to a register field; the text is checked and stored when focus leaves it.
 */
package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;
import javax.swing.text.JTextComponent;

/**
 * A text field; leaving it after an edit runs vldOnline.
 */
class CHCampo_Text extends CHCampo {
  JTextComponent c;

  CHCampo_Text(String tag, JTextComponent c, CFType tipo, CBRegisto reg) {
    super(tag, tipo, reg);
    this.c = c;
    // PERSIST keeps typed text on focus loss instead of reverting, so vldOnline sees what was
    // entered.
    if (c instanceof JFormattedTextField) {
      ((JFormattedTextField) c).setFocusLostBehavior(JFormattedTextField.PERSIST);
    }
    c.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        vldOnline();
      }
    });
  }

  @Override
  String ler() {
    return c.getText();
  }

  @Override
  void mostrar() {
    c.setText(v);
  }
}
