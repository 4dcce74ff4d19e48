/*
 * Binds the components of the "IdPromotor" page to the Promotor register and keeps dependent
 * fields in step. User edits reach on_update through vldOnline: a new distrito refilters and
 * empties concelho, a concelho fills nuts2 and nuts3, and the application type opens or closes the
 * CAE table. clear and afterOpen replay these updates so the page matches emptied or read values.
 * Each validar extracts first and reports every required field left blank.
 */
package fme;

/**
 * Page "IdPromotor": the entity's identification, the person in charge and the type of
 * application. Distrito limits the concelhos; concelho fills NUTS II and III.
 */
class CBRegisto_Promotor extends CBRegisto {
  @Override
  public String getPagina() {
    return "IdPromotor";
  }

  Frame_IdPromotor PAG = null;

  /**
   * With no IdPromotor page the register stays unstarted and holds no fields, and CBData.clear
   * then skips its clear.
   */
  CBRegisto_Promotor() {
    tag = "Promotor";
    PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    if (PAG == null) {
      return;
    }
    started = true;

    Campos.add(new CHCampo_Text("nif", PAG.getJTextField_NIF(), null, this));
    Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(), null, this));
    Campos.add(new CHCampo_Text("morada", PAG.getJTextField_Morada(), null, this));
    Campos.add(new CHCampo_Text("localidade", PAG.getJTextField_Localidade(), null, this));
    Campos.add(new CHCampo_Text("cod_postal", PAG.getJTextField_CodPostal(), null, this));
    Campos.add(new CHCampo_Text("loc_postal", PAG.getJTextField_LocPostal(), null, this));
    Campos.add(new CHCampo_Combo("distrito", PAG.getJComboBox_Distrito(), CTabelas.Distritos, this));
    Campos.add(new CHCampo_Combo("concelho", PAG.getJComboBox_Concelho(), CTabelas.Concelhos, this));
    Campos.add(new CHCampo_Text("nuts2", PAG.getJTextField_Regiao(), null, this));
    Campos.add(new CHCampo_Text("nuts3", PAG.getJTextField_NutsIII(), null, this));
    Campos.add(new CHCampo_Text("telefone", PAG.getJTextField_Telefone(), null, this));
    Campos.add(new CHCampo_Text("fax", PAG.getJTextField_Telefax(), null, this));
    Campos.add(new CHCampo_Text("email", PAG.getJTextField_EMail(), null, this));
    Campos.add(new CHCampo_Text("url", PAG.getJTextField_URL(), null, this));
    Campos.add(new CHCampo_Text("nifap", PAG.getJTextField_NIFAP(), null, this));
    Campos.add(new CHCampo_Text("data_const", PAG.getJTextField_dataconst(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("data_inicio", PAG.getJTextField_datainicio(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Combo("cae1", PAG.getJComboBox_Cae(), CTabelas.Cae, this));
    Campos.add(new CHCampo_Combo("forma_jur", PAG.getJComboBox_jur(), CTabelas.FormasJuridicas, this));
    Campos.add(new CHCampo_Text("resp_nome", PAG.getJTextField_RespNome(), null, this));
    Campos.add(new CHCampo_Text("resp_funcao", PAG.getJTextField_RespFunc(), null, this));
    Campos.add(new CHCampo_Text("resp_telefone", PAG.getJTextField_RespMovel(), null, this));
    Campos.add(new CHCampo_Text("resp_email", PAG.getJTextField_RespEMail(), null, this));

    // ler maps the ticked box at index i to option i, so the first box gives "I" and the second
    // "P"; when v matches neither, mostrar ticks the dummy box to clear the group.
    CHCampo_Opt tipo = new CHCampo_Opt("tipo_cand", this);
    // Individual or Parceria.
    tipo.setOptions("I", "P");
    tipo.addComponent(PAG.getJCheckBoxInd());
    tipo.addComponent(PAG.getJCheckBoxPar());
    tipo.dummy = PAG.jCheckBox_Clear;
    Campos.add(tipo);
  }

  @Override
  void on_update(String tag) {
    if (tag.equals("distrito")) {
      // Concelhos are filtered on column 2 by what Distritos.lookup returns for the chosen
      // distrito; concelho is emptied because the old one may leave the list, and the recursive
      // call blanks NUTS II and III.
      CTabelas.Concelhos.set_filter(2, CTabelas.Distritos.lookup(1, getByName("distrito").v, 0));
      getByName("concelho").clear();
      on_update("concelho");
    }
    if (tag.equals("concelho")) {
      // Shown through setStringValue, so a_mostrar keeps these changes from counting as user
      // edits.
      getByName("nuts2").setStringValue(CTabelas.Concelhos.lookup(1, getByName("concelho").v, 3));
      getByName("nuts3").setStringValue(CTabelas.Concelhos.lookup(1, getByName("concelho").v, 4));
    }
    if (tag.equals("tipo_cand")) {
      // Only "P" enables the partner table; "I" or an empty choice disables it.
      PAG.getJTable_CAE().setEnabled(getByName("tipo_cand").v.equals("P"));
    }
  }

  /** The CAE chosen in the combo of tag. */
  void on_updateCae(String tag, String item) {
    getByName(tag).v = item;
  }

  @Override
  void clear() {
    // Replaying the updates resets the concelho filter for the empty distrito and disables the CAE
    // table, since the type is now "".
    super.clear();
    on_update("distrito");
    on_update("tipo_cand");
  }

  /** The concelho list follows the distrito read, and the CAE table the type of application. */
  @Override
  void afterOpen() {
    // The filter is set before concelho is shown, because CHCampo_Combo.mostrar refills the list
    // from the filtered table; showing v keeps the read concelho instead of clearing it.
    CTabelas.Concelhos.set_filter(2, CTabelas.Distritos.lookup(1, getByName("distrito").v, 0));
    getByName("concelho").setStringValue(getByName("concelho").v);
    on_update("tipo_cand");
  }

  /**
   * Blank after trim counts as missing; the message is the caption plus " - %o".
   */
  private void obrigatorio(CHValid_Grp err_list, String tag, String nome) {
    if (getByName(tag).isEmpty()) {
      err_list.add_msg(new CHValid_Msg(tag, nome + " - %o"));
    }
  }

  /**
   * Given null, a new group with this title is made; extract first, so typing not yet stored in v
   * is checked.
   */
  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Identifica\u00e7\u00e3o da Entidade");
    }
    extract();
    obrigatorio(err_list, "nome", "Nome ou Designa\u00e7\u00e3o Social");
    obrigatorio(err_list, "nif", "N\u00ba de Identifica\u00e7\u00e3o Fiscal");
    obrigatorio(err_list, "morada", "Morada (Sede Social)");
    obrigatorio(err_list, "localidade", "Localidade");
    obrigatorio(err_list, "cod_postal", "C\u00f3digo Postal");
    obrigatorio(err_list, "distrito", "Distrito");
    obrigatorio(err_list, "concelho", "Concelho");
    return err_list;
  }

  CHValid_Grp validar2(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Identifica\u00e7\u00e3o da Entidade - Contactos e Actividade");
    }
    extract();
    obrigatorio(err_list, "telefone", "Telefone(s)");
    obrigatorio(err_list, "email", "E-mail");
    obrigatorio(err_list, "data_const", "Data de Constitui\u00e7\u00e3o");
    obrigatorio(err_list, "data_inicio", "Data de In\u00edcio de Actividade");
    obrigatorio(err_list, "cae1", "CAE");
    obrigatorio(err_list, "forma_jur", "Forma Jur\u00eddica");
    return err_list;
  }

  CHValid_Grp validar3(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Respons\u00e1vel pela Opera\u00e7\u00e3o");
    }
    extract();
    obrigatorio(err_list, "resp_nome", "Nome");
    obrigatorio(err_list, "resp_funcao", "Fun\u00e7\u00e3o");
    obrigatorio(err_list, "resp_telefone", "Telefone");
    obrigatorio(err_list, "resp_email", "E-mail");
    return err_list;
  }

  CHValid_Grp validar4(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Tipo de candidatura");
    }
    extract();
    obrigatorio(err_list, "tipo_cand", "Tipo de candidatura (Individual ou Parceria)");
    return err_list;
  }
}
