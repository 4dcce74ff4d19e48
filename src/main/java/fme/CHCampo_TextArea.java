package fme;

import javax.swing.JTextArea;

/**
 * A free text field of several lines.
 */
class CHCampo_TextArea extends CHCampo_Text {
  CHCampo_TextArea(String tag, JTextArea c, CBRegisto reg) {
    super(tag, c, null, reg);
  }
}
