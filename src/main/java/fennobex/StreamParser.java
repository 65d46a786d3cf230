package fennobex;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/** Reads a stream into the parser's own model. */
public interface StreamParser {
   ParseResult parse(InputStream stream) throws IOException, ParserConfigurationException, SAXException;
}
