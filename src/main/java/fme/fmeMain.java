/*
 * Starts the form and holds the static state shared across the program. main turns command-line
 * flags into constructor arguments. The constructor can delete leftover files, run FormUpdater,
 * build fmeFrame and load tables and data, report a download to the server, centre the window,
 * create the temp folder and check whether the desktop can open files. validaCand checks a
 * submission with the server by NIF, aviso and current time. The temp-file helpers resolve names
 * inside TempFolder, so create_TempFolder must run before tempFile, delete(String) or copy(String,
 * String) are used.
 */
package fme;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;

public class fmeMain {
  static String Config          = null;
  static fmeFrame      frame    = null;
  static Vector 		   arquivo 	= null;
  final static String vs            = "2.15 de 2014-05-07";
  static String entrada 		= null;
  static int n_grupo            = -1;
  static File   DocDir 			= FileSystemView.getFileSystemView().getHomeDirectory();

    static Desktop  desktop       = null;
    static boolean  canOpen       = false;

  /**
   * The charset named in the XML declaration, also used by the print adapter to encode saved XML.
   */
  final static String xmlenc        = "ISO-8859-1";
  final static String xmltag        = "<?xml version='1.0' encoding='"+xmlenc+"'?>\n";
  final static String prefix        = "candidatura_";
  final static String sufix         = ".xml";
  final static String lista         = "lista_de_candidaturas";
  /**
   * Resolves to "candidatura_isolada"; the print adapter adds sufix to it for its temp file name.
   */
  final static String unica         = prefix+"isolada";
  final static String cfg_filename  = "cfg-default.xml";

  static File TempFolder            = null;
  static File LastFile              = null;
  static File GeoDir                = FileSystemView.getFileSystemView().getHomeDirectory();
  /**
   * Can be overridden with the fme.servidor system property; otherwise the built-in server address
   * is used.
   */
  static String servidor            = System.getProperty("fme.servidor", "https://balcao.proder.pt");

  public fmeMain(boolean update,boolean clean, boolean showmsg) {

	// clean old update files.
	  
	  if(clean){
		  try{
			  // Locates the running jar, URL-decodes its path as UTF-8 so escapes such as %20
			  // become spaces, and swaps ".jar" for "_run.jar", e.g. form.jar becomes
			  // form_run.jar.
			  File run = new File(URLDecoder.decode(fmeMain.class.getProtectionDomain().getCodeSource().getLocation().getPath(), "UTF-8").replace(".jar", "_run.jar"));
			  
			  if(run.exists())
				  run.delete();
			  
			  
			  File form = new File("form.zip");
			  if(form.exists())
				  form.delete();
			  
			  // A directory must be empty before File.delete can remove it, so its entries are
			  // deleted first, one level deep. If ./data is missing, list() returns null, the loop
			  // throws, and the catch below only prints it.
			  File data = new File("./data");
				String[] files = data.list();
			  for(int i=0; i!=files.length;i++){
				  File temp = new File("./data/"+files[i]);
			  	  temp.delete();
			  }
			  data.delete();			  
			  			  
		  }catch(Exception exc){
			  exc.printStackTrace();
		  }
	  }
		
	//update
	  
	if(update){
	
		System.out.println("Updating...");
		
		try{
			FormUpdater updater = new FormUpdater();				
			updater.replaceJar();
		}catch(Exception ex){
			// A failed update is only reported; startup continues with the current version.
			JOptionPane.showMessageDialog(null,"N\u00e3o foi poss\u00edvel actualizar o formul\u00e1rio para a vers\u00e3o "+vs+". Por favor dirija-se ao site www.proder.pt e descarregue a nova vers\u00e3o do formul\u00e1rio.");
			ex.printStackTrace();
		}
	}
	
    frame   = new fmeFrame(new String[]{cfg_filename, "fme-default.xml"});
        new CTabelas();
        // Without a Config the placeholder data class is built; otherwise CBData is built and
        // cleared.
        if (Config == null) {
            new CBData_Noconfig();
        } else {
              new CBData();
            CBData.clear();
        }
        
        frame.reconfig(new String[]{cfg_filename, "fme-default.xml"});
        frame.select_page(0);
        frame.validate();
		
		if(showmsg){
		 JOptionPane.showMessageDialog(null,"O formul\u00e1rio foi actualizado para a vers\u00e3o "+vs,"Sucesso", JOptionPane.INFORMATION_MESSAGE);
		 
		 try{
		 	// Spaces in vs are encoded as %20, so "2.15 de 2014-05-07" is sent as
		 	// "2.15%20de%202014-05-07"; the reply is only printed.
		 	System.out.println("Calling "+servidor+"//validacoes/formDownloadIncrement/"+CBData.aviso+"/"+vs.replace(" ", "%20"));
        	URL url=new URL(servidor+"//validacoes/formDownloadIncrement/"+CBData.aviso+"/"+vs.replace(" ", "%20"));
    	    try (BufferedInputStream in=new BufferedInputStream(url.openStream())) {
    	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	    byte[] data = new byte[512];
        	// Reads in 512-byte chunks until read returns -1 at end of stream.
        	int readed = in.read(data,0,512);
        	while( readed != -1){
    			baos.write(data,0,readed);
    			readed = in.read(data,0,512);
    		}
        	// Bytes are decoded with the platform default charset.
        	StringBuffer response=new StringBuffer(new String(baos.toByteArray()));
    		baos.close();
        	
    		System.out.println("Response: "+response);
    	    }
        }catch(Exception ex){
        	ex.printStackTrace();
        }
		
		}
		
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = frame.getSize();
        // Clamps the frame to the screen and then centres it, e.g. a 1000-wide frame on a
        // 1280-wide screen gets x = (1280 - 1000) / 2 = 140.
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        frame.setSize(frameSize);
        frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        frame.setVisible(true);
        // Must run before any tempFile call, since those resolve against TempFolder.
        create_TempFolder();

        // canOpen stays false when the desktop API is not supported.
        if(Desktop.isDesktopSupported()) {
            desktop = Desktop.getDesktop();
            canOpen = desktop.isSupported(Desktop.Action.OPEN);
        }
        
    }
	
	/**
	 * Sends NIF, aviso and a timestamp to the server and acts on the text reply. "0" warns that an
	 * application for this NIF and aviso already exists. A reply containing "ano" warns about the
	 * year, takes the text after the first colon (a reply "ano:N" gives N), stores it in ano_cand
	 * if it differs, and returns early. Any exception, such as a failed connection, is only
	 * printed.
	 */
	public static void validaCand(){
		// Validar timestamp para garantir data do submissao e numero de candidaturas.
			// Pattern gives a dotted date, a dash, then a colon-separated 24-hour time.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd-HH:mm:ss");
			Date currTime = new Date();
			String dataCurr = formatter.format(currTime);
			
		try{
				System.out.println("Calling "+servidor+"/validacoes/validaSubmissaoCandidatura/"+CBData.Promotor.getByName("nif").v+"/"+CBData.aviso+"/"+dataCurr);
					URL url=new URL(servidor+"/validacoes/validaSubmissaoCandidatura/"+CBData.Promotor.getByName("nif").v+"/"+CBData.aviso+"/"+dataCurr);
				try (BufferedInputStream in=new BufferedInputStream(url.openStream())) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
			    byte[] data = new byte[512];
		    	int readed = in.read(data,0,512);
		    	while( readed != -1){
					baos.write(data,0,readed);
					readed = in.read(data,0,512);
				}
		    	StringBuffer response=new StringBuffer(new String(baos.toByteArray()));
		    	if(response.toString().equalsIgnoreCase("0")){
		    		JOptionPane.showMessageDialog(null,"<html>J\u00e1 existe uma candidatura submetida para este aviso e para este NIF.<br> Se pretender efectuar uma substitui\u00e7\u00e3o da candidatura existente deve proceder primeiro \u00e0 desist\u00eancia da mesma e posteriormente submeter a nova.<br> Caso contr\u00e1rio as candidaturas poder\u00e3o ser consideradas duplicadas e ser\u00e3o anuladas.</html>", 
		    				"Submiss\u00e3o de mais do que uma candidatura", JOptionPane.WARNING_MESSAGE);
     	}
		    	if(response.toString().contains("ano")){
		    		JOptionPane.showMessageDialog(null,"<html>Ano de Candidatura incorrecto na p\u00e1gina 2, verifique as defini\u00e7\u00f5es da data do seu sistema.</html>", 
		    				"Ano de Candidatura incorrecto", JOptionPane.WARNING_MESSAGE);
		    		String ano = response.toString().split(":")[1];
		    		if(!CBData.DadosGerais.getByName("ano_cand").v.equalsIgnoreCase(ano))
		    			CBData.DadosGerais.getByName("ano_cand").setStringValue(ano);
		    		return;
     	}
		    	baos.close();
		    	
		    	System.out.println("Response: "+response);
				}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
  
  
  
  /**
   * Only args[0] is checked for -cleanup or -update, so the two exclude each other; -showmsg
   * counts only as the second argument, e.g. "-update -showmsg" updates and shows the message
   * without cleanup.
   */
  public static void main(String[] args) {
	  
	  boolean cleanup = false;
	  if(args.length > 0 && args[0].equals("-cleanup"))
		  cleanup = true;
	  
	  boolean showmsg = false;
	  if(args.length > 1 && args[1].equals("-showmsg"))
		  showmsg = true;
	  
	  if(args.length > 0 && args[0].equals("-update"))
		  new fmeMain(true,cleanup,showmsg);
	  else
		  new fmeMain(false,cleanup,showmsg);
  }

  public static void configure(String cfgfilename) {
    frame.mount_new_config(cfgfilename);
  }

  public static void reconfig(String params, String config) {
    frame.reconfig(new String[] {params, config});
    // While CBData is reading XML the current page is left as it is.
    if (!CBData.reading_xml) frame.select_page("Params");
  }

  public  static void delete(File file) {
    // Errors are only printed; a missing file is skipped.
    try   { if (file.exists()) FileUtil.delete(file); } catch (Exception e) { e.printStackTrace(); }
  }

  public  static void copy(File from, File to) {
    try   { if (from.exists()) FileUtil.copy(from,to); } catch (Exception e) { e.printStackTrace(); }
  }

  public static File tempFile(String path) {
    // Resolves a relative name under TempFolder; TempFolder must already be set by
    // create_TempFolder.
    return new File(TempFolder.getAbsolutePath()+File.separator+path);
  }

  public static void delete(String path) {
    delete(tempFile(path));
  }

  public static void copy(String source, String target) {
    copy(tempFile(source),tempFile(target));
  }

  public static void delete_TempFolder() {
    if (TempFolder != null) delete(TempFolder);
    TempFolder = null;
  }

  public  static void create_TempFolder() {
    try {
      delete_TempFolder();
      // A unique temp file name is reserved and then swapped for a directory of the same name; if
      // either step fails, TempFolder stays null because delete_TempFolder cleared it.
      File tf = File.createTempFile("fme","");
      if (!tf.delete()) throw new IOException();
      if (!tf.mkdir()) throw new IOException();
      TempFolder = tf;
     } catch (Exception e) { e.printStackTrace(); }
       finally { arquivo = new Vector(); }
  }
}
