package fennobex;

import java.io.InputStream;
import java.io.IOException;
import java.util.ArrayDeque;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the document XML into root: nested <group name> elements become FileEntry groups, <item name
 * key> elements DirItems, and their <attribute name value/> children Attributes. The root element's
 * name is not read. Entries read before an error stay in root.
 */
public final class DocumentParser extends DefaultHandler implements StreamParser {
   public final RootEntry root = new RootEntry();
   private final ArrayDeque<FileEntry> groups = new ArrayDeque<>();
   private DirItem item;

   @Override
   public ParseResult parse(InputStream stream) throws IOException, ParserConfigurationException, SAXException {
      groups.push(root);
      SAXParserFactory.newInstance().newSAXParser().parse(stream, this);
      return null;
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) {
      String name = attributes.getValue("name");
      switch (qName) {
         case "group":
            FileEntry group = new FileEntry(name);
            groups.peek().children.add(group);
            groups.push(group);
            break;
         case "item":
            item = new DirItem(name, attributes.getValue("key"));
            groups.peek().children.add(item);
            break;
         case "attribute":
            item.attributes.add(new Attribute(name, attributes.getValue("value")));
            break;
      }
   }

   @Override
   public void endElement(String uri, String localName, String qName) {
      if (qName.equals("group")) {
         groups.pop();
      }
   }
}
