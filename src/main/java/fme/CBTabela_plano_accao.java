/*
 * Keeps the operation budget table of the Accoes4 page: one row per expense with classification,
 * acquisition month, units, description, VAT rate and cost for three years from 2014, each cost
 * beside an eligible cost, plus row totals. updateUI builds the column models, grouped header and
 * cell editors once the page is found. Edits then arrive through on_update, which recomputes row
 * totals, derives eligible costs from the VAT regime in CBData.RegimeIva and pushes yearly sums
 * into CBData.prog_financ. validar checks rows against the operation dates in CBData.accoes4, and
 * the _populate methods fill combo boxes from other shared CBData tables.
 */
package fme;

import java.util.Vector;

class CBTabela_plano_accao extends CBTabela {

   /**
    * If the Accoes4 page is not registered, the constructor returns early and leaves cols, handler
    * and rows unset.
    */
   CBTabela_plano_accao() {
      PAG = (Frame_Accoes4) fmeFrame.Paginas.getPage("Accoes4");
      if (PAG == null) {
         return;
      }
      initialize();
   }

   @Override public String getPagina() {
      return "Accoes4";
   }

   /**
    * Page that owns the JTable and scroll pane this table draws into; updateUI dereferences it,
    * which is why initialize runs only when it was found.
    */
   Frame_Accoes4 PAG = null;

   /**
    * started is set before updateUI builds the columns, and init_dados(10) runs only after the
    * columns exist.
    */
   void initialize() {
      tag = "orcamento";
      started = true;
      updateUI(2008, 2012);
      init_dados(10);
   }

   /**
    * Number of year column pairs; updateUI sets it to 3.
    */
   int n_anos = 1;
   /**
    * Blanks columns 7 to 14 (cost, eligible and totals) in every row; the loop stops at
    * cols.length - 2 = 15, so areatematica and tema keep their values. The tag built from
    * "custo_n" and ano_i, e.g. "custo_n2014", starts with none of the prefixes on_update tests, so
    * that call only reaches numerar(0).
    */
   public void updateAnos() {
      for (int i = 0; i < dados.size(); i++) {
         for (int c = 7; c < cols.length - 2; c++) {
            setColValue(cols[c].col_tag, i, "");
         }
         on_update("custo_n" + ano_i, i, "");
      }
   }

   /**
    * Replays on_update for the tags of columns 7 to 14 in every row. Only the custo_anoN tags
    * recompute anything, so each year's eligible cost is rederived under the current VAT regime
    * before the repaint shows it.
    */
   void updateIvas() {
      for (int i = 0; i < dados.size(); i++) {
         for (int c = 7; c < cols.length - 2; c++) {
            on_update(cols[c].col_tag, i, "");
         }
      }
      handler.j.repaint();
   }

   /**
    * First year of the window; updateUI sets it to 2014, and updateAnos and on_update build tags
    * from it.
    */
   int ano_i;
   void updateUI(int ano_i, int ano_f) {

      if (ano_f > 2020) {
          ano_f = 2020;
      }
      // The year window is fixed at three years starting in 2014, whatever arguments are passed.
      this.ano_i = 2014;
      this.n_anos = 3;
      // Column order matters: the code below relies on indices 7 to 14 holding the yearly
      // custo/eleg pairs and the totals, with each eleg column directly after its custo column,
      // because calc writes to c + 1.
      cols = new CHTabColModel[17];
      cols[0] = new CHTabColModel("dossier", "Nº Dossier", 3, false, true, null);
      cols[1] = new CHTabColModel("class", "Classificação de despesas", 3, true, false, null);
      cols[2] = new CHTabColModel("class_d", "Classificação de despesas", 3, true, true, null);
      cols[3] = new CHTabColModel("aquisicao", "Aquisição (aaaa-mm)", 3, true, true, CFLib.VLD_ANO_MES);
      cols[4] = new CHTabColModel("unids", "Nº de Unid.", 3, true, true, null);
      cols[5] = new CHTabColModel("desc", "Descritivo", 3, true, true, null);
      cols[6] = new CHTabColModel("iva", "Taxa de IVA", 3, true, true, null);
      cols[7] = new CHTabColModel("custo_ano1", "Custo - 2014", 3, true, true, CFLib.VLD_VALOR_0);
      cols[8] = new CHTabColModel("eleg_ano1", "Elegivel", 3, false, true, CFLib.VLD_VALOR_0);
      cols[9] = new CHTabColModel("custo_ano2", "Custo - 2015", 3, true, true, CFLib.VLD_VALOR_0);
      cols[10] = new CHTabColModel("eleg_ano2", "Elegivel", 3, false, true, CFLib.VLD_VALOR_0);
      cols[11] = new CHTabColModel("custo_ano3", "Custo - 2016", 3, true, true, CFLib.VLD_VALOR_0);
      cols[12] = new CHTabColModel("eleg_ano3", "Elegivel", 3, false, true, CFLib.VLD_VALOR_0);
      cols[13] = new CHTabColModel("custo_total", "Total", 3, false, true, CFLib.VLD_VALOR_0);
      cols[14] = new CHTabColModel("eleg_total", "Total", 3, false, true, CFLib.VLD_VALOR_0);
      cols[15] = new CHTabColModel("areatematica", "Área Temática", 3, false, false, null);
      cols[16] = new CHTabColModel("tema", "Requisitos legais", 3, true, false, null);
      
      ui = new GroupableTableHeaderUI();
      // Header positions count displayed columns only: position 1 labels the classification held
      // in model column 2, since model column 1 ("class") gets no header entry. Each year label
      // sits over its Custo and Custo Elegível entries.
      ui.setH(5, PAG.getJTable_Indicadores2());
      ui.add_col(0, 0, 1, 5, "<html>Nº<br>Dossier</html>");
      ui.add_col(1, 0, 1, 5, "<html>Classificação de despesas</html>");
      ui.add_col(2, 0, 1, 5, "<html>Aquisição<br>(aaaa-mm)</html>");
      ui.add_col(3, 0, 1, 5, "<html>Nº de Unid.</html>");
      ui.add_col(4, 0, 1, 5, "<html>Descritivo</html>");
      ui.add_col(5, 0, 1, 5, "<html>Taxa de IVA</html>");
      ui.add_col(6, 0, 2, 2, "<html>2014</html>");
      ui.add_col(6, 2, 1, 3, "<html>Custo</html>");
      ui.add_col(7, 2, 1, 3, "<html>Custo Elegível</html>");
      ui.add_col(8, 0, 2, 2, "<html>2015</html>");
      ui.add_col(8, 2, 1, 3, "<html>Custo</html>");
      ui.add_col(9, 2, 1, 3, "<html>Custo Elegível</html>");
      ui.add_col(10, 0, 2, 2, "<html>2016</html>");
      ui.add_col(10, 2, 1, 3, "<html>Custo</html>");
      ui.add_col(11, 2, 1, 3, "<html>Custo Elegível</html>");
      ui.add_col(12, 0, 2, 2, "<html>Total</html>");
      ui.add_col(12, 2, 1, 3, "<html>Custo Total</html>");
      ui.add_col(13, 2, 1, 3, "<html>Custo Elegível</html>");
      PAG.getJTable_Indicadores2().getTableHeader().setUI(ui);
      init_handler(PAG.getJTable_Indicadores2());  //define the table handle
      PAG.getJTable_Indicadores2().tab = this;

      PAG.getJTable_Indicadores2().addKeyListener(new TableKeyListener(this));

      // Widths are fractions of the scroll pane width less 2. Indices here are model columns, so 2
      // is the class_d combo fed by CTabelas.classdespesas and 6 is the VAT combo fed by
      // CTabelas.Iva.
      handler.width = PAG.getJScrollPane_Indicadores2().getWidth() - 2; //define widths
      handler.set_col_text(0, 0.08, "C");
      handler.set_col_comboS(2, 0.30, null, CTabelas.classdespesas, 1, 300);
      handler.set_col_text(3, 0.10, "L");
      handler.set_col_text(4, 0.10, "L");
      handler.set_col_text(5, 0.20, "L");
      handler.set_col_comboS(6, 0.15, null, CTabelas.Iva, 1, 100);
      handler.set_col_text(7, 0.15, "L");
      handler.set_col_text(8, 0.15, "L");
      handler.set_col_text(9, 0.15, "L");
      handler.set_col_text(10, 0.15, "L");
      handler.set_col_text(11, 0.15, "L");
      handler.set_col_text(12, 0.15, "L");
      handler.set_col_text(13, 0.15, "L");
      handler.set_col_text(14, 0.15, "L");
   }

   /**
    * Validates with no suffix added to the group title.
    */
   CHValid_Grp validar(CHValid_Grp err_list) {
      return validar(err_list, "");
   }

     /**
      * Collects budget errors into err_list, creating a group titled with nt appended when none is
      * passed. Each row is checked for a classification with no code, an acquisition month outside
      * the operation period, a classified row with no yearly cost, and incomplete required cells.
      * Finally the table as a whole must have cost in all three years.
      */
     CHValid_Grp validar(CHValid_Grp err_list, String nt) {
      if (err_list == null) {
         err_list = new CHValid_Grp(this, "Orçamento da Operação" + nt);
      }
      if (isEmpty()) {
         err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
      }
      for (int i = 0; i < dados.size(); i++) {
         // A row with a dossier and a chosen class_d whose lookup left class empty means the
         // chosen expense type has no code here. The message carries the %L and %o placeholders
         // and a TabError pointing at row i and the class_d column.
         if (!getColValue("dossier", i).isEmpty() && getColValue("class", i).isEmpty() && !getColValue("class_d", i).isEmpty()) {
            err_list.add_msg(new CHValid_Msg(new TabError(i, getColIndex("class_d"), this),
                    "Linha %L: Classificação de despesas - " + "%o" + ", o valor selecionado não se aplica a esta Medida "));
         }
         // Dates are "yyyy-mm" strings split on "-", and the check runs only when the row's date
         // and both operation dates are filled. Example: a period from 2014-03 to 2016-06 with
         // acquisition 2014-02 has equal years and month 2 < 3, so it is reported; 2016-06 itself
         // passes.
         if (!getColValue("aquisicao", i).equals("") && !CBData.accoes4.getByName("data_i").isEmpty()
                 && !CBData.accoes4.getByName("data_f").isEmpty()) {
            double ano_i = _lib.to_double(CBData.accoes4.getByName("data_i").v.split("-")[0]);
            double mes_i = _lib.to_double(CBData.accoes4.getByName("data_i").v.split("-")[1]);
            double ano_f = _lib.to_double(CBData.accoes4.getByName("data_f").v.split("-")[0]);
            double mes_f = _lib.to_double(CBData.accoes4.getByName("data_f").v.split("-")[1]);

            double ano_c = _lib.to_double(getColValue("aquisicao", i).split("-")[0]);
            double mes_c = _lib.to_double(getColValue("aquisicao", i).split("-")[1]);
            if (ano_i > ano_c || ano_c > ano_f || ((ano_i == ano_c && mes_c < mes_i) || (ano_f == ano_c && mes_c > mes_f))) {
               err_list.add_msg(
                       new CHValid_Msg("aquisicao", "Linha " + (i + 1) + ": Aquisição fora do período indicado"));
            }
         }

         if (!getColValue("class_d", i).isEmpty() && getColValue("custo_ano1", i).isEmpty()
                 && getColValue("custo_ano2", i).isEmpty()
                 && getColValue("custo_ano3", i).isEmpty()) {
            err_list.add_msg(new CHValid_Msg("custo_ano1",
                    "Linha " + (i + 1) + " - Preenchimento Obrigatório de pelo menos um ano de despesas"));
         }

         // isIncompletAll checks the row against the mask from getMask, one character per column.
         String mask = getMask(i);
         TabError e[] = isIncompletAll(i, mask);
         for (int ii = 0; e != null && ii < e.length; ii++) {
            err_list.add_msg(new CHValid_Msg(e[ii]));
         }

      }

      // For example yearly sums of 100, 50 and 0 multiply to 0, so a year with no cost in any row
      // fails this check.
      if (!getTotalFromYears()) {
         err_list.add_msg(new CHValid_Msg("custo_n2012", "Tem que existir despesas nos 3 anos da Operação"));
      }

      return err_list;
   }

   /**
    * Builds one character per column, 17 in all. A column at index 6 or below, other than iva,
    * gets "R" when both its visible and editable flags are set; iva and every money column from
    * index 7 on always get "-".
    */
   private String getMask(int nRow) {
      StringBuffer mask = new StringBuffer("");
      int j = this.getColIndex("iva");
      for (int i = 0; i < cols.length; i++) {
         if (i == j || i > 6) {
            mask.append("-");
         } else {
            mask.append(cols[i].visible && cols[i].editable ? "R" : "-");
         }
      }
      return mask.toString();
   }

   /**
    * Fills cboFiltered with the SWOT rows of this row's areatematica, keeping the first row for
    * each distinct non-blank tema_d and showing column 4 of those rows. The row's current tema_d
    * is passed as the current value.
    */
   void _populate_reqs(SteppedComboBox cboFiltered, int row) {
      String n_local = getColValue("tema_d", row);
      CTabela N_local = new CTabela();
      Vector<String> locs = new Vector<String>();
      String areatematica = getColValue("areatematica", row);

      N_local.dCol = 4;
      N_local.cCol = 4;
      if (!CBData.swot.dados.isEmpty()) {
         for (int i = 0; i < CBData.swot.dados.size(); i++) {
            if (areatematica.equals(CBData.swot.getColValue("areatematica", i))) {
               if (!CBData.swot.getColValue("tema_d", i).equalsIgnoreCase("")) {
                  if (!locs.contains(CBData.swot.getColValue("tema_d", i))) {
                     N_local.data_table.add(CBData.swot.dados.elementAt(i));
                     locs.add(CBData.swot.getColValue("tema_d", i));
                  }
               }
            }
         }
      } else {
         // An empty SWOT table gives the combo a fresh empty list.
         N_local.data_table = new Vector<String[]>();
      }

      N_local._populateComboBox(cboFiltered, n_local);
   }
   
   /**
    * Works like _populate_reqs without the areatematica filter: one SWOT row per distinct
    * non-blank areatematica_d, shown from column 3.
    */
   void _populate_areatematica(SteppedComboBox cboFiltered, int row) {
      String n_local = getColValue("areatematica_d", row);
      CTabela N_local = new CTabela();
      Vector<String> locs = new Vector<String>();

      N_local.dCol = 3;
      N_local.cCol = 3;
      if (!CBData.swot.dados.isEmpty()) {
         for (int i = 0; i < CBData.swot.dados.size(); i++) {
            if (!CBData.swot.getColValue("areatematica_d", i).equalsIgnoreCase("")) {
               if (!locs.contains(CBData.swot.getColValue("areatematica_d", i))) {
                  N_local.data_table.add(CBData.swot.dados.elementAt(i));
                  locs.add(CBData.swot.getColValue("areatematica_d", i));
               }
            }
         }
      } else {
         N_local.data_table = new Vector<String[]>();
      }

      N_local._populateComboBox(cboFiltered, n_local);
   }

   /**
    * Lists one organisation row per distinct non-blank n_entidade, shown from column 0, with the
    * row's n_ent as the current value.
    */
   void _populate_entidade(SteppedComboBox cboFiltered, int row) {
      String n_local = getColValue("n_ent", row);
      CTabela N_local = new CTabela();
      Vector<String> locs = new Vector<String>();

      N_local.dCol = 0;
      N_local.cCol = 0;
      if (!CBData.Organizacao.dados.isEmpty()) {
         for (int i = 0; i < CBData.Organizacao.dados.size(); i++) {
            if (!CBData.Organizacao.getColValue("n_entidade", i).equalsIgnoreCase("")) {
               if (!locs.contains(CBData.Organizacao.getColValue("n_entidade", i))) {
                  N_local.data_table.add(CBData.Organizacao.dados.elementAt(i));
                  locs.add(CBData.Organizacao.getColValue("n_entidade", i));
               }
            }
         }
      } else {
         N_local.data_table = new Vector<String[]>();
      }

      N_local._populateComboBox(cboFiltered, n_local);
   }

   void _filter_populate_freguesias(SteppedComboBox cboFiltered, int row) {
      String freguesia = getColValue("freg", row);

      String concelho = getColValue("conc", row);
      // With no concelho the shared FreguesiasF1 table is cleared; otherwise it is filtered on its
      // column 2 by the concelho before it fills the combo.
      if (concelho.length() == 0) {
         CTabelas.FreguesiasF1.clear_combo();
      } else {
         CTabelas.FreguesiasF1.set_filter(2, concelho);
      }

      CTabelas.FreguesiasF1._populateComboBox(cboFiltered, freguesia);
   }

   /**
    * Thin accessors that each read one cell of row l by column tag.
    */
   public String getRubricaFromLine(int l) {
      return getColValue("rubrica_d", l);
   }

   public String getDescricaoFromLine(int l) {
      return getColValue("desc", l);
   }

   public String getTotalFromLine(int l) {
      return getColValue("total", l);
   }

   public String getEntidadeFromLine(int l) {
      return getColValue("n_ent", l);
   }

   /**
    * Reacts to a cell change in row. A new class_d writes its code into class by looking v up in
    * column 1 of CTabelas.classdespesas and taking column 0. A new VAT rate replays each money
    * column so eligible values follow. A custo_anoN edit recomputes the row totals, the matching
    * eligible column and the prog_financ year figures. Every call ends by renumbering.
    */
   @Override void on_update(String tag, int row, String v) {
      if (tag.equals("class_d")) {
         setColValue("class", row, CTabelas.classdespesas.lookup(1, v, 0));
         // The tag built here does not start with custo_ano, so this nested call only renumbers.
         on_update("custo_n"+ano_i, 0, "");
      }

      if (tag.equals("iva")) {
         for (int c = 7; c < cols.length - 2; c++) {
            on_update(cols[c].col_tag, row, "");
         }
      }

      // Sums custo_ano1 to custo_ano3 in this row and remembers which column was edited. For
      // example 100, blank and 50 give a custo_total of 150, while three blanks give an empty
      // total rather than 0.
      if (tag.startsWith("custo_ano")) {
         int col = 0;
         double total = 0;

         for (int c = 7; c < cols.length; c++) {
            if (cols[c].col_tag.startsWith("custo_ano")) {
               total += _lib.to_double(getColValue(cols[c].col_tag, row));
               if (tag.equals(cols[c].col_tag)) {
                  col = c;
               }
            }
         }

         setColValue("custo_total", row, total == 0 ? "" : _lib.to_string(_lib.round(total)));
         on_update("custo_total", row, total == 0 ? "" : _lib.to_string(_lib.round(total)));
         // calc fills the eligible column next to the edited cost for every row. It has to run
         // before the eligible total below, which reads those cells.
         calc(col);
      }

      if (tag.startsWith("custo_ano")) {
         double total = 0;

         for (int c = 7; c < cols.length; c++) {
            if (cols[c].col_tag.startsWith("eleg_ano")) {
               total += _lib.to_double(getColValue(cols[c].col_tag, row));
            }
         }

         setColValue("eleg_total", row, total == 0 ? "" : _lib.to_string(_lib.round(total)));
         on_update("eleg_total", row, total == 0 ? "" : _lib.to_string(_lib.round(total)));
      }

      if (tag.startsWith("custo_ano")) {
         int col = 7;
         int rHum = 0, aServ = 1, rMat = 2, outros = 3;

         double[][] somas = new double[4][cols.length - col];
         for (int i = 0; i < dados.size(); i++) {
            for (int c = col; c < cols.length; c++) {
               int pos = -1;
               if (getColValue("class", i).equals("09") || getColValue("class", i).equals("10")
                       || getColValue("class", i).equals("11") || getColValue("class", i).equals("12")
                       || getColValue("class", i).equals("14") || getColValue("class", i).equals("15")) {
                  pos = rHum;
               } else if (getColValue("class", i).equals("08") || getColValue("class", i).equals("13")
                       || getColValue("class", i).equals("16")) {
                  pos = aServ;
               } else if (getColValue("class", i).equals("01") || getColValue("class", i).equals("02")
                       || getColValue("class", i).equals("03") || getColValue("class", i).equals("04")
                       || getColValue("class", i).equals("05") || getColValue("class", i).equals("06")) {
                  pos = rMat;
               } else if (getColValue("class", i).equals("07")) {
                  pos = outros;
               }

               if (pos >= 0) {
                  somas[pos][c - col] += _lib.to_double(getColValue(cols[c].col_tag, i));
               }
            }
         }

         // The year suffix comes from the tag: "custo_ano2" gives "2". The totals then land in the
         // prog_financ column "ano2", cost in the investimento row and eligible cost in the elegivel row.
         String ano = tag.split("custo_ano", 2)[1];
         CBData.prog_financ.setColValue("ano" + ano, CBData.prog_financ.investimento, _lib.to_string(getTotalAno(tag)));
         CBData.prog_financ.setColValue("ano" + ano, CBData.prog_financ.elegivel, _lib.to_string(getTotalAno("eleg_ano" + ano)));
         // Lets prog_financ react to the new year values; v is passed on unchanged.
         CBData.prog_financ.on_update("ano", 0, v);
      }

      numerar(0);
   }

   /**
    * Sums one column over all rows, converting each cell with _lib.to_double. The argument is a
    * column tag such as custo_ano2 or eleg_ano2.
    */
   private double getTotalAno(String ano) {
      double val = 0.;
      for (int i = 0; i < dados.size(); i++) {
         val += _lib.to_double(getColValue(ano, i));
      }
      return val;
   }

   /**
    * Product test on the three yearly cost sums over all rows; any year summing to zero makes it
    * false.
    */
   public boolean getTotalFromYears() {
      double val_ano1 = 0., val_ano2 = 0., val_ano3 = 0.;
      for (int i = 0; i < dados.size(); i++) {
         val_ano1 += _lib.to_double(getColValue("custo_ano1", i));
         val_ano2 += _lib.to_double(getColValue("custo_ano2", i));
         val_ano3 += _lib.to_double(getColValue("custo_ano3", i));
      }
      if ((val_ano1 * val_ano2 * val_ano3) > 0) {
         return true;
      }
      return false;
   }

   // fills the eligible column next to c, removing the deductible VAT share from the cost
   private void calc(int c) {

      // Only the standard and pro rata VAT regimes deduct VAT; under any other regime the eligible
      // cell gets the cost copied unchanged.
      boolean isPagante = CBData.RegimeIva.isStdIva() || CBData.RegimeIva.isRata();
      boolean isProRata = CBData.RegimeIva.isRata();
      // Every row, empty ones too, so an eligible cell never outlives its cost.
      for (int i = 0; i < dados.size(); i++) {
         String val = getColValue(c, i);
         if (!val.equals("") && !getColValue("iva", i).equals("") && isPagante) {
            double valor = _lib.to_double(val);
            // The iva cell must hold a whole percent, because Integer.parseInt throws on other
            // text.
            double perc = Integer.parseInt(getColValue("iva", i)) / 100.;
            double rata = 1;
            if (isProRata) {
               rata = _lib.to_double(CBData.RegimeIva.getByName("pro_rata").getStringValue()) / 100.;
            }
            // Removes the deductible share of the VAT already inside the cost. For example 123 at
            // 23% gives 123 × (1 − 0.23/1.23) = 100, and with a pro_rata of 40 it gives 123 − 0.4
            // × 23 = 113.8.
            valor *= (1 - ((rata * perc) / (1 + perc)));
            setColValue(c + 1, i, String.valueOf(_lib.round(valor)));
         } else {
            setColValue(c + 1, i, val);
         }
      }
   }

}
