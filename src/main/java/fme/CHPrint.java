package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Prints a page of the form through java.awt.print: its content from (margem_x, margem_y),
 * scaled so scaleToWidth's width fills the sheet, over as many sheets as its height needs, each
 * with the header (the page title) and a footer (form, page and promotor). With dx_expand, tables
 * print whole, their scroll panes widened while the page prints.
 */
class CHPrint {
  DefaultFrame pagina;
  PrinterJob job = null;
  PageFormat pf = null;
  int dx_expand = 0;
  int margem_x = 0;
  int margem_y = 0;
  int largura = 0;
  String header = "";
  String footer_medida = "";
  String footer_pag = "";
  String footer_promotor = "";
  private static final int TOPO = 24, RODAPE = 20;

  CHPrint(DefaultFrame pagina) {
    this.pagina = pagina;
  }

  void start() {
    job = PrinterJob.getPrinterJob();
    pf = job.defaultPage();
  }

  void setOrientation(int o) {
    pf.setOrientation(o);
  }

  void scaleToWidth(int w) {
    largura = w;
  }

  /** Asks for the printer, then prints the page (its own print calls back print below). */
  void print_page() {
    job.setJobName(header);
    job.setPrintable((Printable) pagina, pf);
    try {
      if (job.printDialog()) job.print();
    } catch (PrinterException e) {
      JOptionPane.showMessageDialog(null, "N\u00e3o foi poss\u00edvel imprimir: " + e.getMessage(), "Impress\u00e3o", JOptionPane.ERROR_MESSAGE);
    }
  }

  private double escala(PageFormat f) {
    int w = largura > 0 ? largura : pagina.getPreferredSize().width;
    return f.getImageableWidth() / w;
  }

  /** Height of the page, in its own pixels, that one sheet holds. */
  private double alturaFolha(PageFormat f) {
    return (f.getImageableHeight() - TOPO - RODAPE) / escala(f);
  }

  int print(Graphics g, PageFormat f, int page_index) {
    int altura = pagina.getPreferredSize().height - margem_y;
    int folhas = (int) Math.ceil(altura / alturaFolha(f));
    if (page_index >= folhas) return Printable.NO_SUCH_PAGE;
    Graphics2D g2 = (Graphics2D) g.create();
    g2.translate(f.getImageableX(), f.getImageableY());
    int w = (int) f.getImageableWidth(), h = (int) f.getImageableHeight();
    g2.setColor(Color.BLACK);
    g2.setFont(new Font("Dialog", Font.BOLD, 10));
    g2.drawString(header, 0, 12);
    g2.drawLine(0, TOPO - 6, w, TOPO - 6);
    g2.setFont(new Font("Dialog", Font.PLAIN, 8));
    g2.drawLine(0, h - RODAPE + 4, w, h - RODAPE + 4);
    g2.drawString(footer_medida, 0, h - 4);
    String pag = footer_pag + " (" + (page_index + 1) + "/" + folhas + ")";
    g2.drawString(pag, (w - g2.getFontMetrics().stringWidth(pag)) / 2, h - 4);
    g2.drawString(footer_promotor, w - g2.getFontMetrics().stringWidth(footer_promotor), h - 4);

    g2.translate(0, TOPO);
    g2.clipRect(0, 0, w, h - TOPO - RODAPE);
    double e = escala(f);
    g2.scale(e, e);
    g2.translate(-margem_x, -margem_y - page_index * alturaFolha(f));
    Component c = pagina.getContentPane();
    c.setSize(Math.max(c.getWidth(), pagina.getPreferredSize().width), Math.max(c.getHeight(), pagina.getPreferredSize().height));
    HashMap<Component, Dimension> tamanhos = new HashMap<Component, Dimension>();
    HashMap<JViewport, Point> posicoes = new HashMap<JViewport, Point>();
    if (dx_expand > 0) alargar((Container) c, (Container) c, tamanhos, posicoes);
    c.printAll(g2);
    for (Map.Entry<Component, Dimension> t : tamanhos.entrySet()) t.getKey().setSize(t.getValue());
    for (Component a : tamanhos.keySet()) a.validate();
    for (Map.Entry<JViewport, Point> p : posicoes.entrySet()) p.getKey().setViewPosition(p.getValue());
    g2.dispose();
    return Printable.PAGE_EXISTS;
  }

  /**
   * Widens each scroll pane in o whose view is wider than it shows, and what holds it up to c, by
   * the hidden width; keeps the sizes and scroll positions to put back.
   */
  private void alargar(Container c, Container o, Map<Component, Dimension> tamanhos, Map<JViewport, Point> posicoes) {
    for (Component f : o.getComponents()) {
      if (f instanceof JScrollPane) {
        JViewport v = ((JScrollPane) f).getViewport();
        int d = v.getView() == null ? 0 : v.getView().getWidth() - v.getWidth();
        if (d <= 0) continue;
        posicoes.put(v, v.getViewPosition());
        for (Component a = f; a != c.getParent(); a = a.getParent()) {
          tamanhos.putIfAbsent(a, a.getSize());
          a.setSize(a.getWidth() + d, a.getHeight());
          a.validate();
        }
      } else if (f instanceof Container) {
        alargar(c, (Container) f, tamanhos, posicoes);
      }
    }
  }
}
