package fme;

import javax.swing.JComboBox;

/**
 * A combo filled from a CTabela: the value is the text of the chosen entry. The page's own
 * listeners call vldOnline.
 */
class CHCampo_Combo extends CHCampo {
  SteppedComboBox c;
  CTabela tabela;

  CHCampo_Combo(String tag, JComboBox c, CTabela tabela, CBRegisto reg) {
    super(tag, null, reg);
    this.c = (SteppedComboBox) c;
    this.tabela = tabela;
  }

  @Override
  String ler() {
    return c.getSelectedItem() == null ? "" : c.getSelectedItem().toString();
  }

  /** Refills the list, so a filter set on the table since is followed. */
  @Override
  void mostrar() {
    tabela._populateComboBox(c, v);
  }
}
