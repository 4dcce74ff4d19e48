package fme;

/**
 * The data tables of the form, read once at start.
 */
class CTabelas {
  static CTabela classdespesas;
  static CTabela Iva;
  static CTabela Variacoes_2;
  static CTabela Distritos;
  static CTabela Concelhos;
  static CTabela Cae;
  static CTabela FormasJuridicas;
  /** Only named by code that no page reaches (freguesias of the action plan). */
  static CTabela FreguesiasF1;

  CTabelas() {
    classdespesas = new CTabela("classdespesas", 1, 0);
    Iva = new CTabela("iva", 1, 0);
    Variacoes_2 = new CTabela("variacoes_2", 1, 0);
    Distritos = new CTabela("distritos", 1, 0);
    Concelhos = new CTabela("concelhos", 1, 0);
    Cae = new CTabela("cae", 1, 0);
    FormasJuridicas = new CTabela("formas_juridicas", 1, 0);
  }
}
