/*
 * Keeps the operation page's recognition, start and conclusion dates, VAT regime, term year and
 * complementary text as fields, checks the dates as they are typed and again in bulk validation,
 * and passes the chosen years to the financial-programme table. The constructor fixes the
 * reference dates once: today, the first day of next year and today plus limite_meses months.
 * on_update rejects a typed date outside these bounds with a dialog that clears the field, fills
 * the conclusion date from the start year, copies the end year into "termo" and then calls
 * CBData.prog_financ.on_update_limites. validar1 and validar2 extract the widget values and
 * collect their messages in a CHValid_Grp.
 */
package fme;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

class CBRegisto_Accoes4
  extends CBRegisto
{

  @Override
  public String getPagina(){
    return "Accoes4";
  }


  /**
   * Page whose widgets back the fields; when it is not registered the constructor returns before
   * setting started or adding any field.
   */
  Frame_Accoes4 PAG = null;


  /**
   * Months added to a date to get the latest conclusion date, used for dtf from today and for the
   * per-start limit in on_update and validar1.
   */
  private int limite_meses = 36;

  /**
   * Read once during construction and then moved forward by limite_meses, so afterwards it holds
   * today plus 36 months, not today.
   */
  private Calendar cal = Calendar.getInstance();
  /**
   * data_act is today as text for the messages; dti is that text parsed back through the same FMT,
   * so comparisons use the formatted day rather than the current instant.
   */
  private String data_act, data_fm;
  private Date dti, dtf,dti_max;

  /**
   * anoMax is the current year; dti_max is the first day of the next year and is the exclusive
   * upper bound for a start date, while data_ini_max is the last day of the current year as text
   * for the error message.
   */
  private int anoMax;
  private String data_ini_max;
  private Date data_ini_max_1;

  /**
     * Construtor
     */
    CBRegisto_Accoes4() {

      tag = "Operacao";
      PAG = (Frame_Accoes4) fmeFrame.Paginas.getPage("Accoes4");
      if (PAG == null)
        return;

    // Marked started only after the page was found.
    started = true;
    try{
       anoMax = cal.get(Calendar.YEAR);
       System.out.println(anoMax);
       dti_max = CFType_Data.FMT.parse((anoMax+1)+"-01-01");
       data_ini_max_1 = CFType_Data.FMT.parse((anoMax)+"-12-31");
       data_ini_max = CFType_Data.FMT.format(data_ini_max_1);

      // Today formatted and parsed back; the calendar is moved forward only after this, so dti
      // stays today and dtf becomes today plus 36 months.
      data_act = CFType_Data.FMT.format(cal.getTime());
      dti = CFType_Data.FMT.parse(data_act);
      cal.add(Calendar.MONTH, limite_meses);
      data_fm = CFType_Data.FMT.format(cal.getTime());
      dtf = CFType_Data.FMT.parse(data_fm);
    }
    catch(ParseException e){
      e.printStackTrace();
    }

    // The names given here are the ones every getByName call below uses; only the three date
    // fields carry the VLD_DATA validator.
    Campos.add(new CHCampo_Text("data_rec", PAG.getJTextField_data_rec(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("data_i", PAG.getJTextField_initInv(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("data_f", PAG.getJTextField_endInv(), CFLib.VLD_DATA, this));

    Campos.add(new CHCampo_Text("regi", PAG.getJTextField_iva(), null, this));
    Campos.add(new CHCampo_Text("termo", PAG.getJTextField_termo(), null, this));

    Campos.add(new CHCampo_TextArea("inf_comp", PAG.getJTextArea_Txt1(), this));


  }

  public void afterOpen(){
    }

  /** "regi" shows page 1's VAT regime, which clearing this page leaves as it is. */
  @Override
  void clear() {
    super.clear();
    // After the base clear, re-reads the VAT regime into "regi" and recomputes the budget VAT.
    on_update("inv_init");
  }

  /**
   * Após introdução da data, proceder a validações
   * @param tag String
   */
  @Override
  void on_update(String tag) {
    // A VAT box was ticked on IdPromotor: show the regime and recompute the eligible costs.
    if (tag.equals("inv_init")) {
      // The regime table is extracted first so its "regime" value reflects its widgets; the return
      // keeps the date checks from running for this tag.
      CBData.RegimeIva.extract();
      getByName("regi").setStringValue(CBData.RegimeIva.getByName("regime").v);
      CBData.orcamentoOperacao.updateIvas();
      return;
    }
    // Date checks run only when no XML is being read or when exportado is "0"; with reading_xml
    // true and exportado "1" a loaded date is taken as it is.
    if ( (!CBData.reading_xml || CBData.exportado.equals("0"))
         && (tag.equals("data_i") || tag.equals("data_f")||tag.equals("data_rec"))
         ) {
      String tmp_data_fm = "";
      // Typed dates are parsed as yyyy-MM-dd; if parsing fails, dt keeps the current instant from
      // the next line and the checks go on with that.
      DateFormat data = new SimpleDateFormat("yyyy-MM-dd");

      Date dt = new Date();

      // Verificações para a data de reconhecimento
      if (tag.equals("data_rec") && ! getByName("data_rec").isEmpty()) {
        try {
          dt = data.parse(getByName("data_rec").v);
        }
        catch (ParseException e) {
          e.printStackTrace();
        }
        // A recognition date later than today or earlier than 2008-12-29 is refused; both branches
        // clear the field and return before the year handling below.
        if (dt.after(dti)) {
          JOptionPane.showMessageDialog(null,
                                        "A Data de reconhecimento inserida não pode ser posterior a " +
                                        data_act, "Erro", JOptionPane.ERROR_MESSAGE);
          getByName("data_rec").clear();
          return;
        }
        if (dt.before(CFType_Data.parse_date("2008-12-29"))) {
          JOptionPane.showMessageDialog(null,
                                        "A Data de reconhecimento inserida não pode ser anterior a 2008-12-29", "Erro",
                                        JOptionPane.ERROR_MESSAGE);
          getByName("data_rec").clear();
          return;
        }
      }

      // Verificações para a data de início
      if (tag.equals("data_i") && getByName("data_i").isEmpty()) {
        getByName("data_f").setStringValue("");
      }
      if (tag.equals("data_i") && ! getByName("data_i").isEmpty()) {

          try {
            dt = data.parse(getByName("data_i").v);
          }
          catch (ParseException e) {
            e.printStackTrace();
          }
          // A start earlier than today is cleared, and the return skips the year handling.
          if (dt.before(dti)) {
            JOptionPane.showMessageDialog(null,
                                          "A Data inserida não pode ser anterior a " +
                                          data_act, "Erro", JOptionPane.ERROR_MESSAGE);
            getByName("data_i").clear();
            return;
          }
          // A start must lie within the current year, i.e. before dti_max; otherwise both dates
          // are emptied, but no return follows, so the steps below still run.
          if(dt.before(dti_max)){

          }else{
            JOptionPane.showMessageDialog(null,
                                          "A Data inserida não pode ser posterior a " +
                                          data_ini_max, "Erro", JOptionPane.ERROR_MESSAGE);
            getByName("data_i").clear();
            getByName("data_f").setStringValue("");
          }
          Date d_temp_f = new Date();
          if (getByName("data_f").isEmpty()) {
            if (dt.after(dtf)) {
            }
          }
          else {
            try {
              d_temp_f = data.parse(getByName("data_f").v);
            }
            catch (ParseException e) {
              e.printStackTrace();
            }
            if (dt.after(d_temp_f)) {
            }
          }
        // data de conclusão automática: 31 de dezembro, dois anos após o ano de início
        if (! getByName("data_i").isEmpty()) {
          // The year is the text before the first "-", and any conclusion date already typed is
          // overwritten.
          String data_fim_auto = (Integer.parseInt(getByName("data_i").v.split("-")[0]) + 2) + "-12-31";
          getByName("data_f").setStringValue(data_fim_auto);
          CFType_Data.parse_date(data_fim_auto);
          CFType_Data.parse_date(getByName("data_i").v);
        }
      }

      // Both the conclusion and, when present, the start are parsed; dtv stays the current instant
      // if the start is empty.
      if (tag.equals("data_f") && ! getByName("data_f").isEmpty()) {
        Date dtv = new Date();
        try {
          dt = data.parse(getByName("data_f").v);
          if (! getByName("data_i").isEmpty()) {
            dtv = data.parse(getByName("data_i").v);
          }
        }
        catch (ParseException e) {
          e.printStackTrace();
        }
        // A conclusion earlier than today is cleared, and the return skips the year handling.
        if (dt.before(dti)) {
          JOptionPane.showMessageDialog(null,
                                        "A Data inserida não pode ser anterior a " +
                                        data_act, "Erro", JOptionPane.ERROR_MESSAGE);
          getByName("data_f").clear();
          return;
        }

        Date d_temp_f = new Date();
        if (getByName("data_i").isEmpty()) {
         if (dt.after(dtf)) {
            }
        }
        else {
          try {
            Date temp_i = data.parse(getByName("data_i").v);
            Calendar cl = Calendar.getInstance();
            cl.setTime(temp_i);
            cl.add(Calendar.MONTH, limite_meses);

            tmp_data_fm = CFType_Data.FMT.format(cl.getTime());
            d_temp_f = CFType_Data.FMT.parse(tmp_data_fm);
          }
          catch (ParseException e) {
            e.printStackTrace();
          }
          if (dt.after(d_temp_f)) {
          }

          // A conclusion before the start is cleared; the inner check keeps this from firing when
          // only the default dtv is set.
          if (dt.compareTo(dtv) < 0) {
            if (! getByName("data_i").isEmpty()) {
              JOptionPane.showMessageDialog(null,
                                            "A Data de Conclusão não pode ser anterior à Data de Início", "Erro",
                                            JOptionPane.ERROR_MESSAGE);
              getByName("data_f").clear();
              return;
            }
          }
        }
      }
      
      // Defaults used for whichever date is empty.
      int ano_i=2013, ano_f=2015;

      if(!getByName("data_i").isEmpty()){
 
         // The year is read as a double from the first "-" segment and truncated to int.
         ano_i = (int) _lib.to_double(getByName("data_i").getStringValue().split("-")[0]);
      } 
      if(!getByName("data_f").isEmpty()){
 
        ano_f = (int) _lib.to_double(getByName("data_f").getStringValue().split("-")[0]) ;
        // "termo" shows the conclusion year as text.
        getByName("termo").setStringValue(_lib.to_string(ano_f));
       }
      // The table receives the start and end years. For example, data_i in 2024 and data_f in 2026
      // give on_update_limites(2024, 2026). It is skipped when the end year is before the start
      // year.
      if (ano_f >= ano_i) CBData.prog_financ.on_update_limites(ano_i,ano_f);

    }
  }

  /**
   * extract copies the widget values into the fields before any check; each empty date adds a "%o"
   * message and every comparison below runs only when parse_date gave a non-null date, so empty
   * dates add no range messages.
   */
  CHValid_Grp validar1(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Caracteriza\u00e7\u00e3o da Opera\u00e7\u00e3o");
    }
    extract();

    if (getByName("data_rec").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("data_rec",
                                       "Data do reconhecimento - %o"));
    }
    if (getByName("data_i").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("data_i", "Data de in\u00edcio - %o"));
    }
    if (getByName("data_f").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("data_f", "Data de conclus\u00e3o - %o"));
    }
      Date data_i = CFType_Data.parse_date(getByName("data_i").getStringValue());
      Date data_f = CFType_Data.parse_date(getByName("data_f").getStringValue());
      Date data_max = null;
      Date data_rec = CFType_Data.parse_date(getByName("data_rec").getStringValue());
      Date data_rec2 = (CFType_Data.parse_date("2013-01-01"));
      Date data_rec3 = (CFType_Data.parse_date("2008-12-29"));
      // Recognition dates before 2008-12-29 are reported here, matching the check done while
      // typing.
      if(data_rec != null && data_rec2 != null && data_rec.before(data_rec3)){
           err_list.add_msg(new CHValid_Msg("data_rec",
                                            "Data de reconhecimento anterior a 2008-12-29" ));
         }
      // Recognition dates later than today's reference date are reported.
      if (data_rec != null && dti.before(data_rec)) {
        err_list.add_msg(new CHValid_Msg("data_rec",
                                         "Data de reconhecimento posterior à data de hoje"));
      }

      // A start before the recognition date is reported under data_i.
      if (data_i != null && data_rec != null && data_i.before(data_rec)) {
          err_list.add_msg(new CHValid_Msg("data_i",
                                           "Data de inicio anterior à data do reconhecimento"));
      }
      if (data_i != null && data_i.before(dti)) {
          err_list.add_msg(new CHValid_Msg("data_i",
                                           "Data de inicio tem que ser igual ou maior que " +data_act));
      }

      // A conclusion before the start is reported under data_f.
      if (data_i != null && data_f != null && data_f.before(data_i)) {
          err_list.add_msg(new CHValid_Msg("data_f",
                                           "Data de conclusão anterior à data de início"));
      }



     if(data_i != null && data_i.before(dti))
          err_list.add_msg(new CHValid_Msg("data_i",
                                           "A Data Início não pode ser anterior à data de submissão ("+ data_act +")"));



      // The limit is the start plus limite_meses months, formatted and parsed back; a start in
      // month 3 of 2025 gives a limit in month 3 of 2028, and a later conclusion adds a message
      // showing that limit.
      if (!getByName("data_i").isEmpty() &&  ! getByName("data_f").isEmpty()) {

          Date temp_i = CFType_Data.parse_date(getByName("data_i").v);
          Calendar cl = Calendar.getInstance();
          cl.setTime(temp_i);
          cl.add(Calendar.MONTH, limite_meses);
          String tmp_data_fm = CFType_Data.FMT.format(cl.getTime());
          Date d_temp_f = null;

          try {
            d_temp_f = CFType_Data.FMT.parse(tmp_data_fm);
          } catch (ParseException e) {
            e.printStackTrace();
          }



          if(d_temp_f!=null)
          {
              Date temp_f = CFType_Data.parse_date(getByName("data_f").v);

                if(temp_f.after(d_temp_f))
                {
                  err_list.add_msg(new CHValid_Msg("data_f",
                                                   "A Data inserida não pode ser posterior a " +
                                                    CFType_Data.FMT.format(d_temp_f)));
                }
          }

        }

      // data máxima: data de início acrescida de 3 anos
      if (!getByName("data_i").isEmpty()) {
        String[] di = getByName("data_i").getStringValue().split("-");
        String[] df = getByName("data_f").getStringValue().split("-");
        di[0] = _lib.to_string(_lib.to_double(di[0]) + 3);
        StringBuffer s = new StringBuffer(di[0] + "-");
        s.append(di[1] + "-");
        s.append(_lib.to_string(_lib.to_double(di[2])));
        data_max = CFType_Data.parse_date(s.toString());
      }

    return err_list;
  }

  /**
   * Only the complementary text is required here; an empty text area adds one "%o" message to the
   * budget group.
   */
  CHValid_Grp validar2(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Orçamento da Operação");
    }
    extract();

  if (getByName("inf_comp").isEmpty()) {
     err_list.add_msg(new CHValid_Msg("inf_comp",
                                      "Informa\u00e7\u00f5es Complementares (Justifica\u00e7\u00e3o dos recursos utilizados) - %o"));
   }

  return err_list;
}
}
