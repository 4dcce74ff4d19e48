package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * A choice among check boxes: the value is the option of the ticked box, in the order given to
 * setOptions and addComponent, or "" when none is ticked. The dummy box (never shown) is ticked
 * to clear a button group.
 */
class CHCampo_Opt extends CHCampo {
  Vector<String> opcoes = new Vector<String>();
  Vector<JCheckBox> comps = new Vector<JCheckBox>();
  JCheckBox dummy = null;

  CHCampo_Opt(String tag, CBRegisto reg) {
    super(tag, null, reg);
  }

  void setOptions(String... o) {
    for (String s : o) opcoes.add(s);
  }

  void addComponent(JCheckBox c) {
    comps.add(c);
    c.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        vldOnline();
      }
    });
  }

  @Override
  String ler() {
    for (int i = 0; i < comps.size(); i++) {
      if (comps.elementAt(i).isSelected()) return opcoes.elementAt(i);
    }
    return "";
  }

  @Override
  void mostrar() {
    int i = opcoes.indexOf(v);
    if (i >= 0 && i < comps.size()) {
      comps.elementAt(i).setSelected(true);
      return;
    }
    if (dummy != null) dummy.setSelected(true);
    for (JCheckBox c : comps) c.setSelected(false);
  }
}
