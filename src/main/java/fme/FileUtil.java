package fme;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

class FileUtil {
  /** Deletes a file, or a folder with all it holds. */
  static void delete(File f) throws IOException {
    File[] filhos = f.listFiles();
    if (filhos != null) {
      for (File c : filhos) delete(c);
    }
    if (!f.delete()) throw new IOException("N\u00e3o foi poss\u00edvel apagar " + f);
  }

  /** Copies a file over to, which is replaced (a new file: a program still reading the old one is not disturbed). */
  static void copy(File from, File to) throws IOException {
    Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }
}
