/*
 * Checks the entity page: how the district limits the concelhos and fills the NUTS regions, how
 * the IVA regime and its pro-rata rate reach the budget page, how the Individual and Parceria
 * boxes control the CAE table, and how validation lists the missing and invalid fields. Each test
 * begins from a blank application through Ambiente.novo(), with p and r pointing at the entity
 * page and its register.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.Test;

public class IdPromotorTest {
  Frame_IdPromotor p;
  CBRegisto_Promotor r;

  @Before
  public void inicio() {
    Ambiente.novo();
    p = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    r = CBData.Promotor;
  }

  @Test
  public void distritoLimitaConcelhosEConcelhoPreencheNuts() {
    Ambiente.escolher(r.getByName("distrito"), "Lisboa");
    JComboBox<?> c = p.getJComboBox_Concelho();
    // A blank entry plus the 16 concelhos of the district.
    assertEquals(1 + 16, c.getItemCount());
    for (int i = 1; i < c.getItemCount(); i++) {
      // Column 2 of each concelho's row holds the district code, "11" for all 16.
      assertEquals("11", CTabelas.Concelhos.lookup(1, c.getItemAt(i).toString(), 2));
    }
    Ambiente.escolher(r.getByName("concelho"), "Sintra");
    // The region field shows the NUTS II of the chosen concelho.
    assertEquals("Lisboa", p.getJTextField_Regiao().getText());
    assertEquals("Grande Lisboa", r.getByName("nuts3").v);

    // A new district clears concelho and NUTS; Faro also yields a blank entry plus 16.
    Ambiente.escolher(r.getByName("distrito"), "Faro");
    assertEquals("", r.getByName("concelho").v);
    assertEquals("", r.getByName("nuts2").v);
    assertEquals(1 + 16, c.getItemCount());
  }

  @Test
  public void proRataMostraTaxaEORegimeChegaAoPlano() {
    Ambiente.clicar(p.getJCheckBox_PR());
    assertTrue(p.getJTextField_Taxa().isVisible());
    // Pro-rata shows the rate field and copies "Pro-rata" to the budget page.
    assertTrue(CBData.RegimeIva.isRata());
    assertEquals("Pro-rata", CBData.accoes4.getByName("regi").v);
    // Clicking Regime Normal leaves pro-rata off and hides the rate again.
    Ambiente.clicar(p.getJCheckBox_RN());
    assertFalse(p.getJTextField_Taxa().isVisible());
    assertTrue(CBData.RegimeIva.isStdIva());
    assertEquals("Regime Normal", CBData.accoes4.getByName("regi").v);
  }

  @Test
  public void limparUmaPaginaMantemORegimeDaPagina2IgualAoDaPagina1() {
    Ambiente.clicar(p.getJCheckBox_RN());
    Ambiente.celula(CBData.orcamentoOperacao, 0, "iva", "23");
    Ambiente.celula(CBData.orcamentoOperacao, 0, "custo_ano1", "1230");
    // Clearing page 1 empties the regime on page 2 too; with no regime, eligible year 1 is the
    // full 1230 and reaches year 1 in row 6 of the financing table.
    p.clear_page();
    assertEquals("", CBData.accoes4.getByName("regi").v);
    assertEquals("1230", CBData.orcamentoOperacao.getColValue("eleg_ano1", 0));
    assertEquals("1230", CBData.prog_financ.getColValue("ano1", 6));
    // Page 1 gets its regime back before page 2 is cleared, which must copy it again.
    Ambiente.clicar(p.getJCheckBox_RN());
    ((Frame_Accoes4) fmeFrame.Paginas.getPage("Accoes4")).clear_page();
    assertEquals("Regime Normal", CBData.accoes4.getByName("regi").v);
  }

  @Test
  public void setIndividualEscondeOsCamposDaConsultoraSemSim() {
    // Called directly, with no click on the Sim box.
    p.set_individual(true);
    assertTrue(p.individual);
    assertFalse(p.getJTextField_NomeTecnico().isVisible());
  }

  @Test
  public void parceriaAbreATabelaCaeEIndividualEsvazia() {
    // The CAE table is locked until Parceria is ticked; column 2 is then editable.
    assertFalse(p.getJTable_CAE().isCellEditable(0, 0));
    Ambiente.clicar(p.getJCheckBoxPar());
    assertTrue(p.getJTable_CAE().isCellEditable(0, 2));
    Ambiente.celula(CBData.PromCae, 0, "nif", "501234567");
    assertFalse(CBData.PromCae.isEmpty());
    // Individual disables and empties the table and sets tipo_cand to "I".
    Ambiente.clicar(p.getJCheckBoxInd());
    assertFalse(p.getJTable_CAE().isEnabled());
    assertTrue(CBData.PromCae.isEmpty());
    assertEquals("I", r.getByName("tipo_cand").v);
  }

  @Test
  public void validacaoListaOsCamposObrigatoriosVazios() {
    // The text starts with the page title, then one line per missing field.
    String t = p.validar_pg().getTexto();
    assertTrue(t, t.startsWith("1. Caracteriza\u00e7\u00e3o da Entidade"));
    for (String s : new String[] {"Autoriza\u00e7\u00e3o de utiliza\u00e7\u00e3o de dados", "Nome ou Designa\u00e7\u00e3o Social",
        "N\u00ba de Identifica\u00e7\u00e3o Fiscal", "Concelho", "Forma Jur\u00eddica", "Regime de IVA", "Fun\u00e7\u00e3o",
        "Tipo de candidatura (Individual ou Parceria)"}) {
      assertTrue(s, t.contains(s + " - Preenchimento obrigat\u00f3rio"));
    }
    // The rate is required only under pro-rata, and the year is not reported while it holds the
    // current year.
    assertFalse(t.contains("Taxa de Pro-rata"));
    assertFalse(t.contains("Ano de Candidatura"));
    Ambiente.clicar(p.getJCheckBox_PR());
    assertTrue(p.validar_pg().getTexto().contains("Taxa de Pro-rata - Preenchimento obrigat\u00f3rio"));
    // A rate of 40 completes the regime.
    Ambiente.escrever(CBData.RegimeIva.getByName("pro_rata"), "40");
    assertFalse(p.validar_pg().getTexto().contains("Regime de IVA"));
  }

  @Test
  public void validacaoDoNifDoAnoEDaParceria() {
    // 123456789 gives no NIF message.
    Ambiente.escrever(r.getByName("nif"), "123456789");
    assertFalse(p.validar_pg().getTexto().contains("Fiscal"));

    // 2013 falls before the range the page accepts, from 2014 to the current year.
    CBData.DadosGerais.getByName("ano_cand").setStringValue("2013");
    assertTrue(p.validar_pg().getTexto().contains("Ano de Candidatura come\u00e7a em 2014 e termina em " + Ambiente.ANO));

    Ambiente.clicar(p.getJCheckBoxPar());
    assertTrue(p.validar_pg().getTexto().contains("Entidades da Parceria e respectivo CAE - Preenchimento obrigat\u00f3rio"));
    // A row with a NIF but no CAE is reported on its CAE only.
    Ambiente.celula(CBData.PromCae, 0, "nif", "501234567");
    String t = p.validar_pg().getTexto();
    assertTrue(t, t.contains("Linha 1: CAE - Preenchimento obrigat\u00f3rio"));
    assertFalse(t.contains("Linha 1: NIF"));
  }

  @Test
  public void dataComTipoErradoERecusada() {
    // February 30 is refused: field and data are emptied and a dialog shows the aaaa-mm-dd format.
    Ambiente.escrever(r.getByName("data_const"), "2001-02-30");
    assertEquals("", r.getByName("data_const").v);
    assertEquals("", p.getJTextField_dataconst().getText());
    assertTrue(Ambiente.todas().contains("aaaa-mm-dd"));
  }

  @Test
  public void limparPaginaEsvaziaEVoltaAPorOAno() {
    Ambiente.escrever(r.getByName("nome"), "Quinta");
    Ambiente.clicar(p.getJCheckBox_PR());
    Ambiente.clicar(p.getJCheckBoxPar());
    CBData.DadosGerais.getByName("ano_cand").setStringValue("");
    p.clear_page();
    assertEquals("", p.getJTextField_Nome().getText());
    assertEquals("", CBData.RegimeIva.getByName("regime").v);
    assertFalse(p.getJCheckBox_PR().isSelected());
    assertFalse(p.getJTextField_Taxa().isVisible());
    assertFalse(p.getJTable_CAE().isEnabled());
    assertEquals(String.valueOf(Ambiente.ANO), p.getjTextField_AnoCand().getText());
  }
}
