/*
 * Splits an expression string into a list of Node operands and operators. getTokens runs a
 * StringTokenizer that switches its delimiters to a lone quote while inside a string literal, and
 * passes each meaningful piece to addToken. addToken sends values into an open object map or
 * array, or appends the Node to the top-level list, while toNode decides each piece's Node type
 * and value. These fields are reset at the start of each getTokens call, so calls on one instance
 * must not overlap.
 */
package io.rollout.roxx;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

public class TokenizedExpression {
    /**
     * Top-level Node list that getTokens returns; a new list is made on each call.
     */
    @SuppressWarnings("rawtypes")
    private ArrayList tokens;
    /**
     * Non-null only between "{" and "}"; incoming token values alternate between key and value.
     */
    private ConcurrentHashMap objectMap;
    /**
     * Key from an object literal that is still waiting for its value.
     */
    private String objectMapPendingKey;
    /**
     * Non-null only between "[" and "]"; holds bare values, not Nodes.
     */
    private ArrayList arrayItems;

    private final String expression;

    /**
     * Names treated as operators; toNode checks them before any literal handling.
     */
    private final Set<String> operators;


    /**
     * Inside an object, one token's value becomes the key and the next is stored under it, so "a"
     * then 1 stores a→1; an open object wins over an open array, and only outside both is the Node
     * itself kept.
     */
    @SuppressWarnings("unchecked")
    private void addToken(Node token) {
        if(objectMap != null && objectMapPendingKey == null) {
            objectMapPendingKey = token.getValue().toString();
        }
        else if (objectMap != null && objectMapPendingKey != null) {
            objectMap.put(objectMapPendingKey, token.getValue());
            objectMapPendingKey = null;
        }
        else if (arrayItems != null) {
            arrayItems.add(token.getValue());
        }
        else {
            tokens.add(token);
        }
    }

    /**
     * Lists and maps become operand nodes, operator names become Rator nodes, and strings become
     * Booleans, UNDEFINED, unquoted text or numbers.
     */
    @SuppressWarnings("rawtypes")
    private Node toNode(Object token) {
        if(token instanceof ArrayList) {
            return new Node(Node.Type.Rand, token);
        }
        else if (token instanceof HashMap || token instanceof ConcurrentHashMap) {
            return new Node(Node.Type.Rand, token);
        }
        else if (operators.contains(token)) {
            return new Node(Node.Type.Rator, token);
        }
        else if (token instanceof String) {
            String t = (String)token;
            TokenType tokenType = TokenType.fromToken(t);

            if (t.equals("true")) {
                return new Node(Node.Type.Rand, true);
            }
            else if (t.equals("false")) {
                return new Node(Node.Type.Rand, false);
            }
            else if (t.equals("undefined")) {
                return new Node(Node.Type.Rand, TokenType.UNDEFINED);
            }
            else if (tokenType == TokenType.STRING) {
                // Drops the first and last characters, the surrounding quotes.
                return new Node(Node.Type.Rand, t.substring(1, t.length()-1));
            }
            else if (tokenType == TokenType.NUMBER) {
                try {
                    // Scaled to 10 places, half up: "2.5" gives 2.5000000000 and "1.23456789015"
                    // gives 1.2345678902.
                    return new Node(Node.Type.Rand, new BigDecimal(t)
                                     .setScale(10, BigDecimal.ROUND_HALF_UP));
                } catch (NumberFormatException exc) {
                    throw new IllegalArgumentException(
                            "Excepted Number, got '" + t + "' (" +
                                TokenType.fromToken(t) + ")");
                }
            }
            else {
                // Unrecognised text becomes an Unknown node with a null value rather than an
                // error.
                return new Node(Node.Type.Unknown, null);
            }
        }
        else {
            return new Node(Node.Type.Unknown, null);
        }
    }

    public TokenizedExpression (String expression, Set<String> operators) {
        this.expression = expression;
        this.operators = operators;
    }

    public List<Node> getTokens() {
        String expression = this.expression;

        tokens = new ArrayList();

        objectMap = null;
        arrayItems = null;
        objectMapPendingKey = null;


        // Escaped quotes are swapped for a placeholder so the tokenizer does not split on them;
        // the quoted-text branch puts them back.
        String tmpStr = expression.replace("\\\"", "\\RO_Q");
        String delimiters = "{}[]():, \t\r\n\"";
        // With returnDelims true the delimiters come back as tokens, which the loop needs in order
        // to see brackets and quotes.
        StringTokenizer st = new StringTokenizer(tmpStr, delimiters, true);

        String last = null;
        while (st.hasMoreTokens()) {
            String token = st.nextToken(delimiters);

            // inside a quoted string only the closing quote is a delimiter
            boolean isOpenQuote = delimiters.equals("\"");
            // For {"a": 1} the brace opens a map, the quoted a becomes the pending key, colon and
            // space are dropped, and 1 is stored under it.
            if (!isOpenQuote && token.equals("{")) {
                this.objectMap = new ConcurrentHashMap();
            }
            else if (!isOpenQuote && token.equals("}")) {
                ConcurrentHashMap objectMap = this.objectMap;
                // The field is cleared before addToken so the finished map goes to the enclosing
                // array or the top-level list, not into itself.
                this.objectMap = null;
                Node node = toNode(objectMap);
                addToken(node);
            }
            else if (!isOpenQuote && token.equals("[")) {
                this.arrayItems = new ArrayList();
            }
            else if (!isOpenQuote && token.equals("]")) {
                ArrayList items = this.arrayItems;
                // Cleared before addToken for the same reason, so the finished list lands outside
                // itself.
                this.arrayItems = null;
                Node arrayNode = toNode(items);
                addToken(arrayNode);
            }
            else if (token.equals("\"")) {
                // Two quotes in a row mean an empty string literal, which is added through toNode
                // as "\"\"".
                if(last != null && last.equals("\"")) {
                    addToken(toNode("\"\""));
                }
                // Each quote toggles between the full delimiter set and a lone quote.
                delimiters = isOpenQuote ? "{}[]():, \t\r\n\"" : "\"";
            }
            else if (delimiters.equals("\"")) {
                token = token.replace("\\RO_Q", "\\\"");
                addToken(new Node(Node.Type.Rand, token));
            }
            else if (!"{}[]():, \t\r\n\"".contains(token)) {
                addToken(toNode(token));
            }
            // Remembers the previous piece, delimiters included, for the empty-string check.
            last = token;
        }
        return tokens;
    }
}
