/*
 * Stand-in for the application server (validation of submissions, download counter and form update),
 * for local tries and tests; not the real server.
 *
 * Uso: java stubs/FormServer.java <port> [ano] [pasta_form]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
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

        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        servidor.createContext("/", FormServer::tratar);
        servidor.start();
        System.out.println("FormServer a escutar em http://127.0.0.1:" + porta);
        System.out.flush();
    }

    private static void tratar(HttpExchange troca) throws IOException {
        // O URI bruto: o formulário envia "//validacoes/...", que o URI interpretaria como autoridade.
        String bruto = troca.getRequestURI().toString();
        System.out.println(troca.getRequestMethod() + " " + bruto);
        System.out.flush();
        String caminho = bruto.replaceFirst("\\?.*$", "").replaceFirst("^/+", "");
        String[] partes = caminho.split("/");
        try {
            if (partes.length == 5 && partes[0].equals("validacoes") && partes[1].equals("validaSubmissaoCandidatura")) {
                responder(troca, 200, "text/plain", validarSubmissao(decodificar(partes[2]), decodificar(partes[3]), decodificar(partes[4])).getBytes(StandardCharsets.UTF_8));
            } else if (partes.length == 4 && partes[0].equals("validacoes") && partes[1].equals("formDownloadIncrement")) {
                String versao = decodificar(partes[3]);
                int contagem = downloads.merge(versao, 1, Integer::sum);
                System.out.println("formDownloadIncrement " + versao + ": " + contagem);
                System.out.flush();
                responder(troca, 200, "text/plain", String.valueOf(contagem).getBytes(StandardCharsets.UTF_8));
            } else if (caminho.equals("form.zip") && Files.isRegularFile(pastaForm.resolve("form.zip"))) {
                responder(troca, 200, "application/zip", Files.readAllBytes(pastaForm.resolve("form.zip")));
            } else {
                responder(troca, 404, "text/plain", "não encontrado".getBytes(StandardCharsets.UTF_8));
            }
        } catch (DateTimeParseException | IllegalArgumentException e) {
            responder(troca, 400, "text/plain", "pedido inválido".getBytes(StandardCharsets.UTF_8));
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

    private static void responder(HttpExchange troca, int estado, String tipo, byte[] corpo) throws IOException {
        troca.getResponseHeaders().set("Content-Type", tipo);
        troca.sendResponseHeaders(estado, corpo.length == 0 ? -1 : corpo.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(corpo);
        }
    }
}
