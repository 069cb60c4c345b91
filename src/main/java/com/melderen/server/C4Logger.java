/*
 * Appends one line per call to c4_actions.log in the working directory, prefixed with the local
 * time as yyyy-MM-dd HH:mm:ss; the file is opened in append mode and closed on each call.
 */
package com.melderen.server;

import java.io.FileWriter;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class C4Logger {
    private static final DateTimeFormatter FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void log(String text) {
        try (FileWriter writer = new FileWriter("c4_actions.log", true)) {
            writer.write("[" + LocalDateTime.now().format(FORMAT) + "] " + text + "\n");
        } catch (IOException e) {
            // Se ignoran los errores de escritura
        }
    }
}
