/*
 * Stand-in for the application server (validation of submissions, download counter and form update),
 * for local tries and tests; not the real server.
 *
 * Uso: java stubs/FormServer.java <port> [ano] [pasta_form]
 */

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/*
 * A plain socket server, one request a connection: the form asks for "//validacoes/...", a
 * request target that the JDK's own HTTP server refuses.
 */
public class FormServer {

    private static final DateTimeFormatter FORMATO = DateTimeFormatter.ofPattern("yyyy.MM.dd-HH:mm:ss");

    private static final Set<String> submissoes = Collections.synchronizedSet(new HashSet<>());
    private static final Map<String, Integer> downloads = Collections.synchronizedMap(new HashMap<>());
    private static int anoServidor;
    private static Path pastaForm;

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("Uso: java stubs/FormServer.java <port> [ano] [pasta_form]");
            System.exit(2);
        }
        int porta = Integer.parseInt(args[0]);
        anoServidor = args.length > 1 ? Integer.parseInt(args[1]) : Year.now().getValue();
        pastaForm = Paths.get(args.length > 2 ? args[2] : ".");

        try (ServerSocket servidor = new ServerSocket(porta, 50, InetAddress.getByName("127.0.0.1"))) {
            System.out.println("FormServer a escutar em http://127.0.0.1:" + porta);
            System.out.flush();
            while (true) {
                Socket s = servidor.accept();
                new Thread(() -> tratar(s)).start();
            }
        }
    }

    private static void tratar(Socket s) {
        try (Socket ligacao = s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(ligacao.getInputStream(), StandardCharsets.ISO_8859_1));
            String pedido = in.readLine();
            for (String l = in.readLine(); l != null && !l.isEmpty(); l = in.readLine()) {
                // headers are not needed
            }
            if (pedido == null) {
                return;
            }
            String[] linha = pedido.split(" ");
            String bruto = linha.length > 1 ? linha[1] : "";
            System.out.println(linha[0] + " " + bruto);
            System.out.flush();
            String caminho = bruto.replaceFirst("\\?.*$", "").replaceFirst("^/+", "");
            String[] partes = caminho.split("/");
            OutputStream saida = ligacao.getOutputStream();
            try {
                if (partes.length == 5 && partes[0].equals("validacoes") && partes[1].equals("validaSubmissaoCandidatura")) {
                    responder(saida, "200 OK", "text/plain", validarSubmissao(decodificar(partes[2]), decodificar(partes[3]), decodificar(partes[4])).getBytes(StandardCharsets.UTF_8));
                } else if (partes.length == 4 && partes[0].equals("validacoes") && partes[1].equals("formDownloadIncrement")) {
                    String versao = decodificar(partes[3]);
                    int contagem = downloads.merge(versao, 1, Integer::sum);
                    System.out.println("formDownloadIncrement " + versao + ": " + contagem);
                    System.out.flush();
                    responder(saida, "200 OK", "text/plain", String.valueOf(contagem).getBytes(StandardCharsets.UTF_8));
                } else if (caminho.equals("form.zip") && Files.isRegularFile(pastaForm.resolve("form.zip"))) {
                    responder(saida, "200 OK", "application/zip", Files.readAllBytes(pastaForm.resolve("form.zip")));
                } else {
                    responder(saida, "404 Not Found", "text/plain", "n\u00e3o encontrado".getBytes(StandardCharsets.UTF_8));
                }
            } catch (DateTimeParseException | IllegalArgumentException e) {
                responder(saida, "400 Bad Request", "text/plain", "pedido inv\u00e1lido".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            System.out.println("ligação perdida: " + e.getMessage());
        }
    }
    private static String validarSubmissao(String nif, String aviso, String momento) {
        int ano = LocalDateTime.parse(momento, FORMATO).getYear();
        String chave = nif + "|" + aviso;
        synchronized (submissoes) {
            if (submissoes.contains(chave)) {
                return "0";
            }
            if (ano != anoServidor) {
                return "ano:" + anoServidor;
            }
            submissoes.add(chave);
            return "1";
        }
    }

    private static String decodificar(String parte) {
        return URLDecoder.decode(parte, StandardCharsets.UTF_8);
    }

    private static void responder(OutputStream saida, String estado, String tipo, byte[] corpo) throws IOException {
        String cabecalho = "HTTP/1.1 " + estado + "\r\nContent-Type: " + tipo + "\r\nContent-Length: " + corpo.length
                + "\r\nConnection: close\r\n\r\n";
        saida.write(cabecalho.getBytes(StandardCharsets.ISO_8859_1));
        saida.write(corpo);
        saida.flush();
    }
}
