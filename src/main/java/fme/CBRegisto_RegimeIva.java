package fme;

/**
 * Page "IdPromotor", the VAT regime: one of six boxes, and the pro-rata rate for Pro-rata.
 */
class CBRegisto_RegimeIva extends CBRegisto {
  @Override
  public String getPagina() {
    return "IdPromotor";
  }

  Frame_IdPromotor PAG = null;

  CBRegisto_RegimeIva() {
    tag = "RegimeIva";
    PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    if (PAG == null) {
      return;
    }
    started = true;

    CHCampo_Opt regime = new CHCampo_Opt("regime", this);
    regime.setOptions("Regime Normal", "Afecta\u00e7\u00e3o Real", "Pro-rata", "Art.\u00ba 9.\u00ba", "Art.\u00ba 2.\u00ba", "Art.\u00ba 53.\u00ba");
    regime.addComponent(PAG.getJCheckBox_RN());
    regime.addComponent(PAG.getJCheckBox_AR());
    regime.addComponent(PAG.getJCheckBox_PR());
    regime.addComponent(PAG.getJCheckBox_art9());
    regime.addComponent(PAG.getJCheckBox_art2());
    regime.addComponent(PAG.getJCheckBox_art53());
    regime.dummy = PAG.jCheckBox_IvaClear;
    Campos.add(regime);

    Campos.add(new CHCampo_Text("pro_rata", PAG.getJTextField_Taxa(), CFLib.VLD_VALOR_0, this));
  }

  boolean isStdIva() {
    return getByName("regime").v.equals("Regime Normal");
  }

  boolean isRata() {
    return getByName("regime").v.equals("Pro-rata");
  }

  /** A changed rate changes the eligible costs. */
  @Override
  void on_update(String tag) {
    if (tag.equals("pro_rata")) CBData.accoes4.on_update("inv_init");
  }

  /** Taxa is shown for Pro-rata only, as the boxes' listeners do. */
  private void mostra_taxa() {
    PAG.getJTextField_Taxa().setVisible(isRata());
    PAG.getJLabel_Taxa().setVisible(isRata());
  }

  /** Page 2 shows the emptied regime and its eligible costs, as when a box is ticked. */
  @Override
  void clear() {
    super.clear();
    mostra_taxa();
    CBData.accoes4.on_update("inv_init");
  }

  @Override
  void afterOpen() {
    mostra_taxa();
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Enquadramento do Regime do IVA");
    }
    extract();
    if (getByName("regime").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("regime", "Regime de IVA - %o"));
    }
    if (isRata() && getByName("pro_rata").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("pro_rata", "Taxa de Pro-rata - %o"));
    }
    return err_list;
  }
}
