/*
 * Small DOM helpers for reading mail protocol XML: parse bytes into a Document and look up child
 * elements by name.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class XmlUtil {
    private XmlUtil() {
    }

    /** The parsed document, or null when the bytes are not well-formed XML. */
    public static Document parse(byte[] data) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(data));
        } catch (Exception e) {
            return null;
        }
    }

    /** The first child element of parent named name (a Document's is its root element), or null. */
    public static Node getChild(Node parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) {
                return n;
            }
        }
        return null;
    }

    public static ArrayList<Node> getChildren(Node parent, String name) {
        ArrayList<Node> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) {
                list.add(n);
            }
        }
        return list;
    }

    public static String getChildText(Node parent, String name) {
        Node child = getChild(parent, name);
        return child != null ? child.getTextContent().trim() : null;
    }

    /** The child's text as a number, or -1 when the child is missing or not a number. */
    public static int getChildInt(Node parent, String name) {
        String text = getChildText(parent, name);
        try {
            return text != null ? Integer.parseInt(text) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The request body's bytes: the XML text in UTF-8. */
    public static byte[] encode(String xml) {
        return xml.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
