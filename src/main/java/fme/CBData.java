package fme;

import java.util.Vector;

/**
 * The application's data: every register and table, created on the pages of fmeFrame.Paginas,
 * the export state and the aviso of the configuration.
 */
class CBData {
  static CBRegisto_DadosGerais DadosGerais;
  static CBRegisto_Promotor Promotor;
  static CBTabela_PromCae PromCae;
  static CBRegisto_RegimeIva RegimeIva;
  static CBRegisto_Accoes4 accoes4;
  static CBTabela_plano_accao orcamentoOperacao;
  static CBTabela_FinancInd prog_financ;
  /** Only named by code that no page reaches. */
  static CBTabela swot, Organizacao;

  static CHXml xml_parser;
  /** "0" until the application is exported; T is when it was. */
  static String exportado = "0";
  static String T = "";
  static String aviso = "";
  /** True while an application file is read. */
  static boolean reading_xml = false;

  static Vector<CBRegisto> Registos;
  static Vector<CBTabela> Tabelas;

  CBData() {
    Registos = new Vector<CBRegisto>();
    Tabelas = new Vector<CBTabela>();
    Registos.add(DadosGerais = new CBRegisto_DadosGerais());
    Registos.add(Promotor = new CBRegisto_Promotor());
    Tabelas.add(PromCae = new CBTabela_PromCae());
    Registos.add(RegimeIva = new CBRegisto_RegimeIva());
    Registos.add(accoes4 = new CBRegisto_Accoes4());
    Tabelas.add(orcamentoOperacao = new CBTabela_plano_accao());
    Tabelas.add(prog_financ = new CBTabela_FinancInd());
    xml_parser = new CHXml();
  }

  /** A new, empty application: every register and table emptied, the year preset. */
  static void clear() {
    for (CBRegisto r : Registos) {
      if (r.started) r.clear();
    }
    for (CBTabela t : Tabelas) t.clear();
    if (DadosGerais.started) DadosGerais.init();
    exportado = "0";
    T = "";
  }

  /** Reads every component into its field, and ends the edit of a table cell. */
  static void extract() {
    for (CBRegisto r : Registos) r.extract();
    for (CBTabela t : Tabelas) {
      if (t.started && t.handler.j.isEditing()) t.handler.j.getCellEditor().stopCellEditing();
    }
  }
}
