/*
 * Builds the annual financing-sources table on page Accoes5 from the rows of CTabelas.Variacoes_2:
 * code, heading, three year columns, Total, a percentage and an order column. The constructor sets
 * up the columns through on_update_limites, sizes the data, copies each row's code and heading and
 * notes the row indices of the special codes. After each cell edit, on_update runs autocalc, sums
 * the year columns into Total and expresses each total as a share of the investimento row. validar
 * checks each row's completeness and that the financing total equals the investment total.
 */
package fme;

class CBTabela_FinancInd
    extends CBTabela {
  @Override
  public String getPagina() {
    return "Accoes5";
  }

  Frame_Accoes5 PAG = null;
  /**
   * Row indices of the rows coded "90", "91", "0401", "0499" and "92"; each stays -1 when its code
   * is absent from the source table.
   */
  int financiamento = -1;
  int investimento = -1;
  int div_instCred = -1;
  int div_outros = -1;
  int elegivel = -1;
  int ano_inicio;
  int ano_fim;
  int n_anos;

  /**
   * Construtor
   */
  CBTabela_FinancInd() {
    tag = "progFin";
    PAG = (Frame_Accoes5) fmeFrame.Paginas.getPage("Accoes5");
    if (PAG == null) {
      return;
    }
    started = true;
    PAG.getJTable_Indicadores3().addKeyListener(new TableKeyListener(this));

    // Default years passed before any dates are known.
    int anoI = 2013;
    int anoF = 2015;

    on_update_limites(anoI, anoF);

    // Reserves one data row for each source row before the loop below indexes them.
    init_dados(CTabelas.Variacoes_2.data_table.size());

    ( (CHTabQuadro) handler).start_rows();
    keyCol = 0;
    // identificar linhas especiais
    for (int i = 0; i < df_nlines; i++) {
      String[] row = CTabelas.Variacoes_2.data_table.elementAt(i);
      // The branches compare the code column exactly; code "92" is tested separately from the
      // else-if chain.
      if (row[0].equals("0401")) {
        div_instCred = i;
      }
      else if (row[0].equals("0499")) {
         div_outros = i;
      }
      else if (row[0].equals("90")) {
        financiamento = i;
      }
      else if (row[0].equals("91")) {
        investimento = i;
      }
      if (row[0].equals("92")) {
          elegivel = i;
        }
      
      dados.elementAt(i)[0] = row[0];
      dados.elementAt(i)[1] = row[1];

      // Column 2 "S" marks an editable row. Column 3 holds an autocalc formula unless it is "*".
      if (! row[2].equals("S")) {
        ( (CHTabQuadro) handler).row_editable[i] = false;
      }
     
      if (! row[3].equals("*")) {
        ( (CHTabQuadro) handler).row_autocalc[i] = row[3];
      }

    }

  }

  /**
   * On_update
   * @param ano_i int
   * @param ano_f int
   */
  void on_update_limites(int ano_i, int ano_f) {
    // Recreates the columns and a new CHTabQuadro handler on each call, so the editable and
    // autocalc row flags are set again at the end; the column set and headings do not depend on
    // ano_i and ano_f, which only set n_anos.
    if (!started)
       return;
      n_anos = ano_f - ano_i + 1;

      // Colunas
      cols = new CHTabColModel[8];
      cols[0] = new CHTabColModel("cod", "", 3, false, false, null);
      cols[1] = new CHTabColModel("rub", "Rubricas", 3, false, true, null);

      cols[2] = new CHTabColModel("ano1", "2014", 3, true, true, CFLib.VLD_VALOR_0);
      cols[3] = new CHTabColModel("ano2", "2015", 3, true, true, CFLib.VLD_VALOR_0);
      cols[4] = new CHTabColModel("ano3", "2016", 3, true, true, CFLib.VLD_VALOR_0);

      cols[5] = new CHTabColModel("Total", "Total", 3, false, true, CFLib.VLD_VALOR_0);
      cols[6] = new CHTabColModel("perc", "%", 0, false, true, CFLib.VLD_VALOR_S);
      cols[7] = new CHTabColModel("n_ordem", null, 3, false, false, null);


      init_handler(new CHTabQuadro(), PAG.getJTable_Indicadores3());
      ( (CHTabQuadro) handler).start_rows();
      handler.width = PAG.getJScrollPane_Indicadores3().getWidth();
      handler.set_col_text(1, 0.30, "L");
      handler.set_col_text(2, 0.10, "C");
      handler.set_col_text(3, 0.10, "C");
      handler.set_col_text(4, 0.10, "C");
      handler.set_col_text(5, 0.15, "C");
      handler.set_col_text(6, 0.15, "C");
    // After these flags only the three year columns are left without disable_row_calc.
    cols[0].disable_row_calc = true;
    cols[1].disable_row_calc = true;
    cols[cols.length - 3].disable_row_calc = true;
    cols[cols.length - 2].disable_row_calc = true;
    cols[cols.length - 1].disable_row_calc = true;
    // In the constructor this runs before init_dados, and with no rows there are no row flags to
    // set.
    if (df_nlines == 0)
      return;
    ( (CHTabQuadro) handler).start_rows();

    for (int j = 0; j < df_nlines; j++) {
      String[] row = CTabelas.Variacoes_2.data_table.elementAt(j);
      if(!row[2].equals("S")) {
        ((CHTabQuadro)handler).row_editable[j]=false;
      }
      if(!row[3].equals("*")) {
        ( (CHTabQuadro) handler).row_autocalc[j] = row[3];
      }
    }

  }


  @Override
  void on_update(String colname, int nRow, String v) {
    double tot = 0.0;
    autocalc();

    // Calcula os totais
    if (colname.startsWith("ano")) {

      for (int l = 0; l < dados.size(); l++) {
        // i runs from 2 to cols.length - 4, the three year columns; values 100, 50 and 0 give a
        // Total of 150, and a negative sum leaves Total empty.
        for (int i = 2; i < cols.length - 3; i++) {
          tot += _lib.to_double(getColValue(cols[i].col_tag, l));
        }
        setColValue("Total", l, tot >= 0 ? _lib.to_string(tot) : "");
        tot = 0;
      }
// Actualizar colunas percentuais
      double totinv = _lib.to_double(getColValue("Total", investimento));
      for (int l = 0; l < dados.size(); l++) {
        double val = _lib.to_double(getColValue("Total", l));
        if (totinv> 0)
          setColValue("perc", l, _lib.to_string(val / totinv * 100));
        else
          setColValue("perc", l, "");
      }

    }
    handler.j.repaint();
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Programação Financeira Anual" +
                                 " - Fontes de Financiamento ");
    }

    String mask;
    for (int i = 0; i < dados.size(); i++) {
      // Each row's mask has "R" for every visible, editable column when the row is editable and
      // "-" elsewhere, and isIncompletAll checks the row against it.
      mask = getMask(i);
      TabError[] e = isIncompletAll(i, mask);
      for (int ii = 0; e != null && ii < e.length; ii++) {
        err_list.add_msg(new CHValid_Msg(e[ii]));
      }
    }  
      
    double ft = _lib.to_double(getColValue("Total", financiamento));
    double it = _lib.to_double(getColValue("Total", investimento));
    // The two totals are compared exactly as doubles; the message shows the formatted financing
    // total.
    if(ft != it) {
        err_list.add_msg(new CHValid_Msg("Total", "O Financiamento Total (" + _lib.to_format(ft) + ") deve ser igual ao Investimento Total."));
    }
        return err_list;
      
    
  }

  /**
     * GetMask
     * @param nRow int
     * @return String
     */
    private String getMask(int nRow) {
      StringBuffer mask = new StringBuffer("");
      for (int i = 0; i < cols.length; i++)
        mask.append( ( (CHTabQuadro) handler).row_editable[nRow] &&
                     cols[i].visible && cols[i].editable ?
                    "R" : "-");
      return mask.toString();
    }

}
