/*
 * Splits a stream of UTF-8 bytes from the server into complete top-level JSON object texts. parse
 * decodes each buffer, keeping incomplete trailing bytes in pending, and loadChars appends the
 * characters to the chars pool. parseText then walks the pool with readValue, pushing brackets on
 * openBrackets and copying tokens into output. When a closing bracket empties the stack, output is
 * handed to addMessage; text left unfinished when the pool runs out is written back into chars for
 * the next call. String escapes and bare values are copied as they stand, not validated.
 */
package com.lanrelor.push.parse;

import android.text.TextUtils;

import com.lanrelor.push.exception.PushException;
import com.lanrelor.push.utils.L;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Stack;

public final class JSONParser extends AbsParser {

    /**
     * Unclosed '{' and '[' of the message being assembled, innermost on top.
     */
    public Stack openBrackets = new Stack();
    private Charset charset = Charset.forName("utf-8");
    /**
     * REPLACE substitutes bad bytes instead of failing the decode.
     */
    private final CharsetDecoder decoder = charset.newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);
    /**
     * Bytes the previous decode could not consume yet; starts empty.
     */
    private ByteBuffer pending = ByteBuffer.allocate(0);
    /**
     * While true, the next token must be '{', the start of a new message.
     */
    private boolean expectingRoot = false;
    private StringBuffer output = new StringBuffer();
    /**
     * Character pool: the carried-over partial message followed by newly decoded characters.
     */
    private ArrayList chars = new ArrayList();
    /**
     * Read position in chars; nextChar advances it.
     */
    private int index = 0;

    /**
     * 解析服务器发送的JSON消息
     * @param byteBuffer 输入字节
     */
    public final void parse(ByteBuffer byteBuffer) throws PushException{
        if (byteBuffer == null) {
            return;
        }
        // Trailing bytes of a multi-byte UTF-8 character split across two reads are kept and
        // decoded together with the next buffer.
        ByteBuffer in = ByteBuffer.allocate(pending.remaining() + byteBuffer.remaining());
        in.put(pending).put(byteBuffer);
        in.flip();
        // UTF-8 never decodes to more chars than bytes, so this capacity is enough.
        CharBuffer charBuffer = CharBuffer.allocate(in.remaining());
        // With endOfInput false, an incomplete trailing sequence stays unread in in; for example,
        // two bytes of a three-byte character wait there for their third byte.
        decoder.decode(in, charBuffer, false);
        charBuffer.flip();
        // in keeps its position, so pending.remaining() is exactly the leftover bytes.
        pending = in;
        if (charBuffer.remaining() > 0) {
            String text = charBuffer.toString().trim();
            L.info("JSONParser", "start parse msessage: " + text);
            if (null != text && !TextUtils.isEmpty(text)) {
                // The whole backing array is passed, so when the buffer decoded to fewer chars
                // than its capacity, the rest are zero chars, which parseText treats as end of
                // input.
                loadChars(charBuffer.array());
                parseText();
            }
        }
    }

    /**
     * 将字符放入缓冲池中
     * @param array 数据
     */
    private void loadChars(char[] array) {
        // Reading restarts at the front, re-parsing the carried-over partial message together with
        // the new characters.
        index = 0;
        expectingRoot = true;
        for (char anArray : array) {
            chars.add(anArray);
        }
    }

    /**
     * 解析字符数据
     * @throws PushException 解析异常
     */
    private void parseText() throws PushException{
        int count;
        while (true) {
            char current = nextNonWhitespace();
            L.debug("JSONParser", String.format("current char : %c", current));
            // nextChar returns 0 once index passes the end of the pool.
            if (current == 0) {
                break;
            }

            if (expectingRoot) {
                if (current != '\n' && current != '\r' && current != ' ') {
                    if (current != '{') {
                        String err = String.format("A JSONObject text must begin with '{' : %c", current);
                        throw PushException.parseError(err);
                    } else {
                        expectingRoot = false;
                    }
                } else {
                    continue;
                }
            }

            // Trace for {"a":[1]}: '{' is pushed and readValue returns "a" with quotes; ':' then
            // readValue sees '[', steps back and returns "[" unappended; the loop pushes '[';
            // readValue gives 1; ']' pops with '{' still open; '}' pops to empty and the text is
            // stored.
            switch (current) {
                case '{':
                case '[':
                    openBrackets.add(current);
                    output.append(current);
                    String key = readValue();
                    if (!("[".equals(key) || "{".equals(key))) {
                        output.append(key);
                    }
                    break;

                case ',':
                case ':':
                    output.append(current);
                    String value = readValue();
                    if (!("[".equals(value) || "{".equals(value))) {
                        output.append(value);
                    }
                    break;

                case ']':
                case '}':
                    boolean finished = popBracket(current);
                    output.append(current);
                    if (finished) {
                        // 满足要求的字符串
                        L.info("JSONParser", String.format("get parse message : %s", output));
                        addMessage(output.toString());
                        reset();
                    }
                    break;
                default:
                    // Any other token discards the message being assembled and requires the next
                    // token to be '{'.
                    reset();
                    break;
            }

        }
        // 未完整的消息放回缓冲池
        chars.clear();
        count = output.length();
        for (int i = 0; i < count; i++) {
            chars.add(output.charAt(i));
        }
        reset();
    }

    /**
     * 读取Value
     * @return String
     */
    private String readValue() throws PushException {
        // Returns the next token: a quoted string including its quotes, an opening bracket left
        // unread, or a bare run of characters up to a delimiter.
        String value;
        char c = nextNonWhitespace();
        switch (c) {
            case '"':
            case '\'':
                StringBuffer buf = new StringBuffer();
                buf.append(c);
                while (true) {
                    char c1 = nextChar();
                    switch (c1) {
                        // Pool ran out mid-string: the partial string is returned and carried over
                        // with output.
                        case 0:
                            value = buf.toString();
                            return value;
                        case '\n':
                        case '\r':
                            // A raw line break inside a string clears the message and the whole
                            // pool before throwing code 1.
                            reset();
                            chars.clear();
                            throw PushException.parseError(
                                    "Expected '" + c1 + "' and instead saw '" + index + "'");
                        case '\\':
                            char c2 = nextChar();
                            switch (c2) {
                                case 0:
                                    // A backslash at the end of the pool is kept so the escape
                                    // completes on the next call.
                                    buf.append('\\');
                                    value = buf.toString();
                                    return value;
                                case 'b':
                                    buf.append("\\b");
                                    break;
                                case 't':
                                    buf.append("\\t");
                                    break;
                                case 'n':
                                    buf.append("\\n");
                                    break;
                                case 'f':
                                    buf.append("\\f");
                                    break;
                                case 'r':
                                    buf.append("\\r");
                                    break;
                                case 'u':
                                    buf.append("\\u");
                                    break;
                                case '"':
                                case '\'':
                                case '\\':
                                case '/':
                                    buf.append('\\').append(c2);
                                    break;
                                default:
                                    reset();
                                    chars.clear();
                                    throw PushException.parseError(
                                            "Expected '" + c2 + "' and instead saw '" + index + "'");

                            }
                            break;
                        default:
                            // Only the quote that opened the string closes it; the other kind is
                            // copied as an ordinary character.
                            if (c1 == c) {
                                buf.append(c);
                                L.debug("JSONParser", String.format("current string : %s", buf.toString()));
                                value = buf.toString();
                                return value;
                            }
                            buf.append(c1);
                    }
                }
            case '{':
            case '[':
                // Steps back so parseText reads the bracket next and pushes it.
                index--;
                value = String.valueOf(c);
                break;

            default:
                buf = new StringBuffer();
                // Example: for 12,} this collects "12" and stops at ','; index-- unreads the
                // delimiter so parseText handles it.
                while (c >= ' ' && ",:]}/\\\"[{;=#".indexOf(c) < 0) {
                    buf.append(c);
                    c = nextChar();
                }
                index--;
                value = buf.toString().trim();
        }
        return value;
    }

    /**
     * 弹出括号符号
     * @param c 符号
     * @return boolean 是否已组成完整消息
     * @throws PushException 括号不匹配
     */
    private synchronized boolean popBracket(char c) throws PushException {
        // Pops the innermost opener; a mismatched pair throws code 1, and true means the outermost
        // bracket just closed.
        char c1 = (Character) openBrackets.pop();
        if (c == '}' && c1 != '{') {
            throw PushException.parseError("not valid json input");
        }
        if (c == ']' && c1 != '[') {
            throw PushException.parseError("not valid json input");
        }

        return openBrackets.isEmpty();
    }

    /**
     * 重新初始化
     */
    public final void reset() {
        // Clears per-message state only; chars and index are kept so reading continues from the
        // current position.
        expectingRoot = true;
        openBrackets.clear();
        output.setLength(0);
    }

    /**
     * 清除缓冲池
     */
    public final void clearChars() {
        chars.clear();
        // Drops both the carried characters and the undecoded bytes.
        pending = ByteBuffer.allocate(0);
    }

    /**
     * 获取下一个字符
     * @return 字符
     */
    private char nextChar() {
        char c = 0;
        try {
            // index is incremented even when get fails, so a later index-- steps back to the end
            // of the pool.
            c = (Character) chars.get(index++);
        } catch (IndexOutOfBoundsException ignored) {

        }

        return c;
    }

    /**
     * 下一个具有意义的字符
     * @return 字符
     */
    private char nextNonWhitespace() {
        char c;
        do {
            c = nextChar();
        } while (c != 0 && c <= ' ');

        return c;
    }
}
