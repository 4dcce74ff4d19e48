/*
 * Shows the financing table CBData.prog_financ on one fixed-layout page inside a bordered panel,
 * and carries out the page contract of printing through CHPrint and clearing and validating that
 * table. Its components are built lazily by getters chained from the constructor through
 * setContentPane, so the heading label exists before titulo is copied from it.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Page "Accoes5": the financing table (CBData.prog_financ), laid out like Frame_Accoes4.
 */
public class Frame_Accoes5 extends DefaultFrame implements Pagina_Base {

  private static final long serialVersionUID = 1L;
  private JPanel jContentPane = null;
  private JPanel jPanel_Indicadores3 = null;
  private JLabel jLabel = null;
  private JScrollPane jScrollPane_Indicadores3 = null;
  private JTable_Tip jTable_Indicadores3 = null;

  public Frame_Accoes5() {
    super();
    this.setSize(new Dimension(670, 300));
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // Needs getJContentPane to have run inside setContentPane above, since that is where
    // jLabel_PAG is created.
    titulo = jLabel_PAG.getText();
  }

  public Dimension getPreferredSize() {
    // The height follows the panel: 50 + 214 + 10 gives 274, which select_page uses to size both
    // the page and the desktop.
    return new Dimension(670, jPanel_Indicadores3.getY() + jPanel_Indicadores3.getHeight() + 10);
  }

  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jLabel_PAG = new JLabel();
      jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
      jLabel_PAG.setText("   PROGRAMA\u00c7\u00c3O FINANCEIRA");
      jLabel_PAG.setFont(fmeFrame.letra_titulo);
      jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
      jContentPane = new JPanel();
      // Null layout: every child is placed by its own setBounds call.
      jContentPane.setLayout(null);
      jContentPane.add(jLabel_PAG, null);
      jContentPane.add(getJPanel_Indicadores3(), null);
    }
    return jContentPane;
  }

  private JPanel getJPanel_Indicadores3() {
    if (jPanel_Indicadores3 == null) {
      jLabel = new JLabel();
      jLabel.setBounds(new Rectangle(15, 3, 500, 18));
      jLabel.setText("Programa\u00e7\u00e3o Financeira Anual - Fontes de Financiamento");
      jPanel_Indicadores3 = new JPanel();
      jPanel_Indicadores3.setLayout(null);
      jPanel_Indicadores3.setName("RQualidade3_Quadro");
      jPanel_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
      jPanel_Indicadores3.setBounds(new Rectangle(15, 50, 640, 214));
      jPanel_Indicadores3.add(jLabel, null);
      jPanel_Indicadores3.add(getJScrollPane_Indicadores3(), null);
    }
    return jPanel_Indicadores3;
  }

  public JScrollPane getJScrollPane_Indicadores3() {
    if (jScrollPane_Indicadores3 == null) {
      jScrollPane_Indicadores3 = new JScrollPane();
      jScrollPane_Indicadores3.setBounds(new Rectangle(14, 29, 612, 175));
      jScrollPane_Indicadores3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      jScrollPane_Indicadores3.setBorder(BorderFactory.createEtchedBorder());
      jScrollPane_Indicadores3.setViewportView(getJTable_Indicadores3());
      jScrollPane_Indicadores3.setName("RQualidade3_ScrollPane");
    }
    return jScrollPane_Indicadores3;
  }

  public JTable_Tip getJTable_Indicadores3() {
    if (jTable_Indicadores3 == null) {
      // Tool tips break cell text every 60 characters, and the header is at least 31 pixels high.
      jTable_Indicadores3 = new JTable_Tip(60, 31, getJPanel_Indicadores3());
      jTable_Indicadores3.setName("RQualidade3_tabela");
      jTable_Indicadores3.setRowHeight(18);
    }
    return jTable_Indicadores3;
  }

  public void print_page() {
    String caption = fmeFrame.Paginas.getCaption();
    print_handler = new CHPrint(this);
    print_handler.start();
    // Passes 1.05 times the panel width, 672 for the 640-wide panel, to scaleToWidth.
    print_handler.scaleToWidth((int) (1.05 * jPanel_Indicadores3.getWidth()));
    print_handler.margem_y = 50;
    // A caption such as "1. Título" gives the header "Título" and the footer "Página 1".
    print_handler.header = _lib.get_titulo(caption);
    print_handler.footer_medida = "Formul\u00e1rio de Candidatura";
    print_handler.footer_pag = _lib.get_pagina(caption);
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
  }

  public int print(Graphics g, PageFormat pf, int page_index) throws PrinterException {
    // Relies on print_page having created print_handler first; the printing system calls this once
    // for each page index.
    return print_handler.print(g, pf, page_index);
  }

  /** Empties the financing the user entered; the budget's rows stay. */
  public void clear_page() {
    CBData.prog_financ.clear();
  }

  public CHValid_Grp validar_pg() {
    // Titled by the caption of the page named "Accoes5"; the table's messages become a sub-group,
    // which the listing leaves out when it holds none.
    CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Accoes5"));
    grp.add_grp(CBData.prog_financ.validar(null));
    return grp;
  }
}
