/*
 * Holds the promoter page's candidacy year and data-use authorisation as fields; init puts the
 * current year in the year field and runs its update, and validar reports a missing value or a
 * year outside the range set by CFLib.VLD_ANO_CAND.
 */
package fme;

import java.util.Calendar;
import java.util.Date;

class CBRegisto_DadosGerais
    extends CBRegisto {
  @Override
  public String getPagina() {
    return "IdPromotor";
  }

  Frame_IdPromotor PAG = null;
  /**
   * Set false only at the end of init, so it is still true during the on_update("ano_cand") call
   * that init makes.
   */
  boolean firstTimeUpdate = true;

  /**
   * Construtor
   */
  CBRegisto_DadosGerais() {
    tag = "DadosGerais";
    PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    if (PAG == null) {
      return;
    }
    started = true;

    Campos.add(new CHCampo_Text("ano_cand", PAG.getjTextField_AnoCand(), CFLib.VLD_ANO_CAND, this));

    // The option field stores "1" or "0" through the AutSim checkbox, and validar reports it as
    // missing when it is empty.
    CHCampo_Opt aut = new CHCampo_Opt("aut_dados", this);
    aut.setOptions("1", "0");
    aut.addComponent(PAG.getJCheckBox_AutSim());
    aut.dummy = PAG.jCheckBox_AutClear;
    Campos.add(aut);

  }

  void init() {
    
    Date date = new Date();
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int year = cal.get(Calendar.YEAR);
    
    // The year is set and then on_update runs for it, as if the user had typed it.
    getByName("ano_cand").setStringValue(Integer.toString(year));
    on_update("ano_cand");

    firstTimeUpdate = false;
  }

  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Dados Gerais");
    }
    extract();
    if (getByName("ano_cand").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("ano_cand", "Ano de Candidatura - %o"));
    } else {
      int ano_cand = Integer.parseInt(getByName("ano_cand").v);
      // The bounds come from CFLib.VLD_ANO_CAND; with both bounds equal to 2025 the message reads
      // "Ano de Candidatura só pode ser 2025", otherwise it names the first and last year.
      if(ano_cand < CFLib.VLD_ANO_CAND.ano_inicial || ano_cand > CFLib.VLD_ANO_CAND.ano_final) {
        String msg;
        if(CFLib.VLD_ANO_CAND.ano_inicial == CFLib.VLD_ANO_CAND.ano_final) msg = "s\u00f3 pode ser " + CFLib.VLD_ANO_CAND.ano_inicial;
        else msg = "come\u00e7a em " + CFLib.VLD_ANO_CAND.ano_inicial + " e termina em " + CFLib.VLD_ANO_CAND.ano_final;
        err_list.add_msg(new CHValid_Msg("ano_cand", "Ano de Candidatura " + msg));
      }
    }
    if (getByName("aut_dados").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("aut_dados",
                                       "Autoriza\u00e7\u00e3o de utiliza\u00e7\u00e3o de dados - %o"));
    }

    return err_list;
  }

}
