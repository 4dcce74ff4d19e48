/*
 * Writes the application's data as XML text and reads such a file back into it. xmlSave builds the
 * text from the started registers and tables, valor writes each escaped element, and gravar puts
 * fmeMain.xmltag in front and encodes the whole in fmeMain.xmlenc. xmlOpen parses first, then
 * clears and fills the registers and tables while CBData.reading_xml is set, and calls afterOpen
 * only once the flag is off again.
 */
package fme;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The application file: under the root named by the path ("//AgroInd"), a Header (version,
 * aviso, exportado, T), then one element a register with one a field, and one a table with a
 * "linha" a row holding its non-empty cells.
 */
class CHXml {

  String xmlSave(String path) {
    CBData.extract();
    // Leading slashes are stripped, so the path "//AgroInd" gives the root element "AgroInd".
    String raiz = path.replaceAll("^/+", "");
    StringBuffer sb = new StringBuffer("<" + raiz + ">\n<Header>");
    valor(sb, "versao", fmeMain.vs);
    valor(sb, "aviso", CBData.aviso);
    valor(sb, "exportado", CBData.exportado);
    valor(sb, "T", CBData.T);
    sb.append("</Header>\n");
    for (CBRegisto r : CBData.Registos) {
      if (!r.started) continue;
      sb.append("<" + r.tag + ">");
      for (CHCampo c : r.Campos) valor(sb, c.tag, c.v);
      sb.append("</" + r.tag + ">\n");
    }
    for (CBTabela t : CBData.Tabelas) {
      if (!t.started) continue;
      sb.append("<" + t.tag + ">\n");
      for (String[] row : t.dados) {
        sb.append("<linha>");
        for (int c = 0; c < t.cols.length; c++) {
          // Empty cells are left out of the file, so on reading a missing cell element leaves that
          // cell as it was.
          if (row[c].length() > 0) valor(sb, t.cols[c].col_tag, row[c]);
        }
        sb.append("</linha>\n");
      }
      sb.append("</" + t.tag + ">\n");
    }
    return sb.append("</" + raiz + ">\n").toString();
  }

  private static void valor(StringBuffer sb, String tag, String v) {
    sb.append("<" + tag + ">");
    // Only &, < and > are escaped, which is enough for element text.
    sb.append(v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    sb.append("</" + tag + ">");
  }

  /** Writes the application to f, in fmeMain.xmlenc. */
  void gravar(File f, String path) throws IOException {
    try (OutputStream o = new FileOutputStream(f)) {
      o.write((fmeMain.xmltag + xmlSave(path)).getBytes(Charset.forName(fmeMain.xmlenc)));
    }
  }

  /**
   * Empties the application and reads f into it, with CBData.reading_xml set; then every register's
   * afterOpen.
   */
  void xmlOpen(File f) throws Exception {
    // Parsing comes before CBData.clear, so a file that is not well-formed XML throws here and
    // leaves the current data untouched.
    Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
    CBData.clear();
    CBData.reading_xml = true;
    try {
      Element h = filho(raiz, "Header");
      if (h != null) {
        // A file without these elements reads as not exported ("0") with an empty T; the version
        // in the Header is never read back.
        CBData.exportado = texto(h, "exportado", "0");
        CBData.T = texto(h, "T", "");
      }
      for (CBRegisto r : CBData.Registos) {
        Element e = filho(raiz, r.tag);
        if (e == null || !r.started) continue;
        for (CHCampo c : r.Campos) c.setStringValue(texto(e, c.tag, ""));
      }
      for (CBTabela t : CBData.Tabelas) {
        Element e = filho(raiz, t.tag);
        if (e == null || !t.started) continue;
        int i = 0;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
          if (!(n instanceof Element)) continue;
          // Each element child of the table is one row, whatever its name; rows already there are
          // overwritten and more are appended as needed.
          if (i >= t.dados.size()) t.dados.add(t.nova_linha());
          for (Node v = n.getFirstChild(); v != null; v = v.getNextSibling()) {
            // Children whose name getColIndex does not turn into an index of 0 or more are
            // skipped.
            int c = v instanceof Element ? t.getColIndex(v.getNodeName()) : -1;
            if (c >= 0) t.setColValue(c, i, v.getTextContent());
          }
          i++;
        }
        t.handler.refresh();
      }
    } finally {
      // Reset even when reading throws, so the flag never stays set after xmlOpen.
      CBData.reading_xml = false;
    }
    for (CBRegisto r : CBData.Registos) {
      if (r.started) r.afterOpen();
    }
  }

  /**
   * Only direct children are searched, and the first match wins; null when there is none.
   */
  private static Element filho(Element e, String tag) {
    NodeList l = e.getChildNodes();
    for (int i = 0; i < l.getLength(); i++) {
      if (l.item(i) instanceof Element && l.item(i).getNodeName().equals(tag)) return (Element) l.item(i);
    }
    return null;
  }

  private static String texto(Element e, String tag, String omissao) {
    Element f = filho(e, tag);
    return f == null ? omissao : f.getTextContent();
  }
}
