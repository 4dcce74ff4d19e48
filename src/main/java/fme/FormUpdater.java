package fme;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Fetches form.zip from the update server (fmeMain.servidor), unpacks it into ./data and puts
 * the form jar it holds in place of this form's jar: X.jar, also when running from X_run.jar.
 */
class FormUpdater {
  File jar;

  FormUpdater() throws IOException {
    jar = new File(URLDecoder.decode(fmeMain.class.getProtectionDomain().getCodeSource().getLocation().getPath(), "UTF-8").replace("_run.jar", ".jar"));
  }

  void replaceJar() throws IOException {
    File zip = new File("form.zip");
    try (InputStream in = new URL(fmeMain.servidor + "/form.zip").openStream()) {
      Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    File data = new File("./data");
    data.mkdirs();
    File novo = null;
    try (ZipInputStream z = new ZipInputStream(new FileInputStream(zip))) {
      for (ZipEntry e = z.getNextEntry(); e != null; e = z.getNextEntry()) {
        if (e.isDirectory()) continue;
        File f = new File(data, new File(e.getName()).getName());
        Files.copy(z, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if (f.getName().endsWith(".jar")) novo = f;
      }
    }
    if (novo == null) throw new IOException("form.zip n\u00e3o tem o formul\u00e1rio");
    FileUtil.copy(novo, jar);
    System.out.println("Formul\u00e1rio actualizado: " + jar);
  }
}
