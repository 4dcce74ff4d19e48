/*
 * Handles the print menu action by first telling the user whether the printout is the submitted
 * application or a draft, then always handing over to the frame's print handler. When
 * CBData.exportado is not "0", the current data under "//AgroInd" is saved to XML with the
 * declaration in front and compared with the frame's XML_Proj. A mismatch shows a draft warning
 * and clears the exported state.
 */
package fme;

import java.awt.event.ActionEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.swing.JOptionPane;

class fmeFrame_jMenuFile_Imprimir_actionAdapter implements java.awt.event.ActionListener {
  fmeFrame adaptee;

  fmeFrame_jMenuFile_Imprimir_actionAdapter(fmeFrame adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
	  
	  if(!CBData.exportado.equals("0")){
		  // Validar submissao do ficheiro
			String path = "//AgroInd";
			String nome = fmeMain.unica;
			String XML_Novo=fmeMain.xmltag+new String(CBData.xml_parser.xmlSave(path).getBytes(Charset.forName(fmeMain.xmlenc)));
			// A temp file that can't be opened is only reported: the print goes on.
			try (FileOutputStream fos = new FileOutputStream(fmeMain.tempFile(nome + fmeMain.sufix))) {
			}catch (IOException ie){
				ie.printStackTrace();
			}
			XML_Novo= XML_Novo.replace("", "");
			String[] XML_Novo_v = XML_Novo.split("</Header>");
			// Only the part after the first closing Header tag is compared, so differences inside
			// the header don't count as changes.
			String[] XML_Proj_v = adaptee.XML_Proj.split("</Header>");
			
			if(XML_Novo_v[1].equals(XML_Proj_v[1])){
				JOptionPane.showMessageDialog(null,"Impress\u00e3o da candidatura submetida.","Impress\u00e3o", JOptionPane.WARNING_MESSAGE);
			}
			else{
				JOptionPane.showMessageDialog(null,"<html>Impress\u00e3o DRAFT.<br/>Foram efetuadas altera\u00e7\u00f5es \u00e0 candidatura submetida.</html>","Impress\u00e3o", JOptionPane.WARNING_MESSAGE);
				// Resetting exportado to "0" sends later prints straight to the plain draft
				// branch.
				CBData.exportado = "0";
				CBData.T = "";
			}
	  }else{
		  JOptionPane.showMessageDialog(null,"Impress\u00e3o DRAFT.","Impress\u00e3o", JOptionPane.WARNING_MESSAGE);  
	  }
    adaptee.jMenuFile_Imprimir_actionPerformed(e);
  }
}
