/*
 * Checks how the application starts under each of the three constructor flags, and how FormUpdater
 * replaces the jar with the form the server sends. Each test starts the dialog watcher with no
 * kept messages and finishes by stopping the server and deleting form.zip and the data folder, so
 * files and processes do not leak from one test into the next.
 */
package fme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ArranqueFlagsTest {

  @Before
  public void inicio() {
    // Must run before any fmeMain is built, or a startup dialog would block the test.
    Ambiente.vigiar();
    Ambiente.mensagens.clear();
  }

  @After
  public void fim() throws Exception {
    Ambiente.parar_servidor();
    fmeMain.delete(new File("form.zip"));
    fmeMain.delete(new File("data"));
  }

  @Test
  public void cleanupApagaOsRestosDaActualizacao() throws Exception {
    // One-byte leftovers that the second flag must remove before the window opens.
    new File("data").mkdir();
    Files.write(new File("data/X.jar").toPath(), new byte[] {1});
    Files.write(new File("form.zip").toPath(), new byte[] {1});
    new fmeMain(false, true, false);
    assertFalse(new File("form.zip").exists());
    assertFalse(new File("data").exists());
    assertTrue(fmeMain.frame.isShowing());
  }

  @Test
  public void replaceJarPoeOFormularioDoServidorNoLugarDoJar() throws Exception {
    // A temporary folder holding form.zip with an entry fme/X.jar of bytes 7, 8, 9; the server
    // gets the current year and this folder.
    File pasta = Files.createTempDirectory("srv").toFile();
    try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(new File(pasta, "form.zip")))) {
      z.putNextEntry(new ZipEntry("fme/X.jar"));
      z.write(new byte[] {7, 8, 9});
      z.closeEntry();
    }
    Ambiente.iniciar_servidor(String.valueOf(Ambiente.ANO), pasta.getPath());
    FormUpdater u = new FormUpdater();
    u.jar = new File(pasta, "X.jar");
    Files.write(u.jar.toPath(), new byte[] {1});
    u.replaceJar();
    // The jar takes the bytes of the zip entry, and a copy lands at data/X.jar.
    assertArrayEquals(new byte[] {7, 8, 9}, Files.readAllBytes(u.jar.toPath()));
    assertTrue(new File("data/X.jar").exists());

    // With no server listening, replaceJar must fail with an IOException.
    Ambiente.parar_servidor();
    try {
      new FormUpdater().replaceJar();
      fail();
    } catch (IOException e) {
      // the server is gone
    }
  }

  @Test
  public void updateQueFalhaAvisaEAbreOFormulario() throws Exception {
    // Started then stopped, so fmeMain.servidor names a port with nobody on it; the update must
    // fail with a warning and the form still open.
    Ambiente.iniciar_servidor();
    Ambiente.parar_servidor();
    new fmeMain(true, false, false);
    assertTrue(Ambiente.todas().contains("N\u00e3o foi poss\u00edvel actualizar o formul\u00e1rio"));
    assertTrue(fmeMain.frame.isShowing());
  }

  @Test
  public void showmsgAvisaEContaODescarregamento() throws Exception {
    String base = Ambiente.iniciar_servidor();
    new fmeMain(false, false, true);
    assertTrue(Ambiente.todas().contains("O formul\u00e1rio foi actualizado para a vers\u00e3o " + fmeMain.vs));
    // Spaces in the version are encoded as %20; the counter for aviso 2014-01 and this version
    // must read 2.
    try (InputStream in = new URL(base + "//validacoes/formDownloadIncrement/2014-01/" + fmeMain.vs.replace(" ", "%20")).openStream()) {
      assertEquals("2", new String(in.readAllBytes()).trim());
    }
  }
}
