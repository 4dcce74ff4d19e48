package fme;

import java.util.Calendar;

/**
 * The field and column types used by the pages.
 */
class CFLib {
  static final CFType_Data VLD_DATA = new CFType_Data();
  static final CFType VLD_ANO_MES = new CFType("\\d{4}-(0[1-9]|1[0-2])", "Data inv\u00e1lida. Utilize o formato aaaa-mm.");
  static final CFType VLD_VALOR_0 = new CFType("\\d+([.,]\\d{1,2})?", "Valor inv\u00e1lido. Indique um valor positivo com at\u00e9 2 casas decimais.");
  static final CFType VLD_VALOR_S = new CFType("-?\\d+([.,]\\d+)?", "Valor inv\u00e1lido.");
  static final Ano VLD_ANO_CAND = new Ano(2014, Calendar.getInstance().get(Calendar.YEAR));

  /** A year of application, between ano_inicial and ano_final (checked by the validation). */
  static class Ano extends CFType {
    int ano_inicial;
    int ano_final;

    Ano(int ano_inicial, int ano_final) {
      super("\\d{4}", "Ano inv\u00e1lido.");
      this.ano_inicial = ano_inicial;
      this.ano_final = ano_final;
    }
  }
}
