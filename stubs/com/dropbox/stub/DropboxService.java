/* Stand-in for the Dropbox service (a server that can't be had): sign-in gives a token for the app key, and
 * files are bytes by name kept in a folder on this machine (system property dropbox.dir, default
 * <java.io.tmpdir>/dropbox); no network. */
package com.dropbox.stub;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public final class DropboxService {
   private static final String PREFIX = "token-";

   public static String signIn(String appKey) {
      return PREFIX + appKey;
   }

   // The account a token belongs to.
   public static String account(String token) {
      return "user of " + token.substring(PREFIX.length());
   }

   public static void upload(String token, String name, InputStream in) throws IOException {
      Files.copy(in, file(token, name), StandardCopyOption.REPLACE_EXISTING);
   }

   public static byte[] download(String token, String name) throws IOException {
      Path file = file(token, name);
      if (!Files.exists(file)) throw new FileNotFoundException("Nothing stored as " + name);
      return Files.readAllBytes(file);
   }

   // The token is not checked here.
   private static Path file(String token, String name) throws IOException {
      Path dir = Paths.get(System.getProperty("dropbox.dir", System.getProperty("java.io.tmpdir") + "/dropbox"));
      return Files.createDirectories(dir).resolve(name);
   }
}
