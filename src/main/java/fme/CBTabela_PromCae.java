/*
 * Holds the entities of a Parceria in the IdPromotor page's CAE table: three editable columns,
 * NIF, name and CAE, over five starting rows. validar reports only when the type is "P": an empty
 * table, and each blank cell of a row that holds some value.
 */
package fme;

/**
 * Page "IdPromotor", the entities of a Parceria with their CAE, in jTable_CAE (open only for
 * Parceria).
 */
class CBTabela_PromCae extends CBTabela {
  @Override
  public String getPagina() {
    return "IdPromotor";
  }

  Frame_IdPromotor PAG = null;

  CBTabela_PromCae() {
    tag = "PromCae";
    PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    if (PAG == null) {
      return;
    }
    started = true;
    // This order fixes the "RRR" mask in validar: each R requires one of these columns.
    cols = new CHTabColModel[3];
    cols[0] = new CHTabColModel("nif", "NIF", 3, true, true, null);
    cols[1] = new CHTabColModel("nome", "Nome ou Designa\u00e7\u00e3o Social", 3, true, true, null);
    cols[2] = new CHTabColModel("cae", "CAE", 3, true, true, null);
    init_handler(PAG.getJTable_CAE());
    PAG.getJTable_CAE().addKeyListener(new TableKeyListener(this));
    handler.width = PAG.getJScrollPane_CAE().getWidth() - 4;
    handler.set_col_text(0, 0.2, "L");
    handler.set_col_text(1, 0.4, "L");
    handler.set_col_comboS(2, 0.4, null, CTabelas.Cae, 1, 450);
    // Also sets df_nlines, so clear trims back to five rows.
    init_dados(5);
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Tipo de candidatura - Parceria");
    }
    if (!CBData.Promotor.getByName("tipo_cand").v.equals("P")) {
      return err_list;
    }
    if (isEmpty()) {
      err_list.add_msg(new CHValid_Msg("", "Entidades da Parceria e respectivo CAE - %o"));
    }
    for (int i = 0; i < dados.size(); i++) {
      TabError[] e = isIncompletAll(i, "RRR");
      for (int ii = 0; e != null && ii < e.length; ii++) {
        err_list.add_msg(new CHValid_Msg(e[ii]));
      }
    }
    return err_list;
  }
}
