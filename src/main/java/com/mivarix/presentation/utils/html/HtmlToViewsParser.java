/*
 * Turns an HTML string into a vertical LinearLayout of TextViews and image views, using a TagSoup
 * SAX reader with this class as its ContentHandler. Start and end tag callbacks append text to one
 * shared SpannableStringBuilder and set a zero-length marker span at each opening tag. Each
 * closing tag swaps that marker for a style, list, quote, header or link span over the text it now
 * covers. A non-emoji image flushes the buffered text into the current TextView, adds the image
 * below it and starts a new TextView, while emoji images stay inline and are queued for download
 * against the TextView in use. The constructor prepares the state, parse() builds and returns the
 * layout, and recycle() drops the references; if parsing throws, the whole source is shown in one
 * TextView through Html.fromHtml.
 */
package com.mivarix.presentation.utils.html;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.utils.ImageLoader;
import com.mivarix.presentation.view.imagewithloaderview.ImageWithLoaderView;
import com.mivarix.utils.LogManager;
import com.mivarix.widgets.ViewUtils;
import com.mivarix.widgets.awesomeviews.ClickableSpanWithoutFormat;
import com.mivarix.widgets.awesomeviews.MentionSpanRenderer;
import com.mivarix.widgets.awesomeviews.MivarixItemSpanRenderer;
import com.mivarix.widgets.awesomeviews.ViewSpanClickListener;
import com.mivarix.widgets.awesomeviews.ViewSpanRenderer;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

final class HtmlToViewsParser implements ContentHandler {

    /**
     * Collapsed text of the most recent characters() call only; the link and mention handlers read
     * it as the visible text of the element being closed.
     */
    private StringBuilder lastText;
    /**
     * Images whose src begins with this prefix are rebased onto the host's base URI by
     * fixBadFormattedUrlFromMivarixImages.
     */
    private static final String BAD_PREFIX_OF_MIVARIX_IMAGE = "/api/3";
    /**
     * Compared case-insensitively with the start of an image src, so both http and https URLs
     * count as absolute.
     */
    private static final String HTTP = "http";

    private int themeResId;
    private String stringHtml;
    /**
     * Inline emoji images waiting for download, each tied to the TextView and character range it
     * was queued for; run after that TextView receives its text.
     */
    private List<EmojiDownloadOperationData> emojiDownloadOperationsDataList;
    /**
     * Lookup tables keyed by the numeric data-object-id of task, page and conversation links; they
     * supply display names for those links.
     */
    private LongSparseArray<Task> linkedTasks;
    private LongSparseArray<Note> linkedNotes;
    private LongSparseArray<Conversation> linkedConversations;
    private Context context;
    /**
     * TextView that the buffered text will go into next; replaced by a new one each time an image
     * splits the text.
     */
    private TextView currentTextView;
    /**
     * Single text buffer for the current TextView; it is cleared after each flush caused by an
     * image.
     */
    private SpannableStringBuilder spannableStringBuilder;
    private final OnImageUrlClickListener openImageListener;
    private LinearLayout linearLayout;
    private XMLReader xmlReader;
    /**
     * Keyed by the mention text without its first character, as applyLinksSpan builds the key.
     */
    private Map<String, User> mentionedUsers;

    /**
     * Names of the open elements, innermost on top; inside() searches it to keep whitespace in pre
     * and code and to skip paragraph breaks inside blockquote.
     */
    private Stack<String> tagStack = new Stack<>();
    /**
     * Static formats are shared by every parser instance; they are set once in instance
     * initializer blocks and read by the list, quote and pre spans.
     */
    private static BulletSpan.Format bulletFormat = new BulletSpan.Format() {{
        setBulletSize(3);
        setLeadingMargin(12);
        setTextMargin(14);
        setIndentationMargin(20);
    }};
    private static BulletSpan.Format enumerationFormat = new BulletSpan.Format() {{
        setBulletSize(4);
        setLeadingMargin(20);
        setTextMargin(8);
        setIndentationMargin(20);
    }};
    /**
     * Entries of enumerationCounter: UNORDERED_LIST marks a ul, any other value is the count of
     * items already closed in an ol, starting at ORDERED_LIST.
     */
    private static final int ORDERED_LIST = 0;
    private static final int UNORDERED_LIST = -1;
    /**
     * Indexed by header level, where h1 is 0 and h6 is 5; h3, for example, is shown at 1.3 times
     * the normal size.
     */
    private static final float[] HEADER_SIZES = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f};
    /**
     * Border and margins for blockquote text; the color is a fixed value parsed once.
     */
    private static QuoteSpan.Format quoteFormat = new QuoteSpan.Format() {{
        setWidth(3);
        setLeadingMargin(8);
        setTextMargin(10);
        setColor(Color.parseColor("#C1C1C1"));
    }};
    /**
     * Background, stroke and margins for pre blocks, passed to ParagraphBackgroundSpan in endPre.
     */
    private static ParagraphBackgroundSpan.Format preFormat = new ParagraphBackgroundSpan.Format() {{
        setLeadingMargin(8);
        setTopMargin(4);
        setBottomMargin(4);
        setColor(Color.parseColor("#F8F8F8"));
        setStrokeColor(Color.parseColor("#BDBDBD"));
    }};
    /**
     * One entry per open ul or ol; pushed at the list's start tag, popped at its end, and updated
     * as each li closes.
     */
    private Stack<Integer> enumerationCounter = new Stack<>();
    /**
     * Depth of the li most recently opened; it starts at Integer.MAX_VALUE so the first li never
     * adds a newline.
     */
    private int lastListItemDepth = Integer.MAX_VALUE;
    /**
     * Current li nesting depth: 0 outside lists, 1 in a top-level item, 2 in an item of a nested
     * list.
     */
    private int insideListItem;

    /**
     * Only stores its arguments and calls init(); context and themeResId must be assigned before
     * init runs, because init builds the layout and the first TextView from them.
     */
    HtmlToViewsParser(String source, Context context, int themeResId,
                      LongSparseArray<Task> linkedTasks,
                      LongSparseArray<Conversation> linkedConversations,
                      LongSparseArray<Note> linkedNotes,
                      Map<String, User> mentionedUsers,
                      OnImageUrlClickListener openImageListener) {

        stringHtml = source;
        this.context = context;
        this.themeResId = themeResId;
        this.linkedTasks = linkedTasks;
        this.linkedConversations = linkedConversations;
        this.linkedNotes = linkedNotes;
        this.mentionedUsers = mentionedUsers;
        this.openImageListener = openImageListener;
        init();
    }

    /**
     * Creates the text buffer, the emoji queue, the root layout, the first TextView and the
     * reader. If the reader cannot be created, the error is logged and xmlReader stays null, so
     * parse() later takes its fallback path.
     */
    private void init(){
        spannableStringBuilder = new SpannableStringBuilder();
        emojiDownloadOperationsDataList = new ArrayList<>();
        initializeLinearLayoutReturned(this.context);
        initializeNewCurrentTextView();
        try {
            // Loads the TagSoup parser by class name, which accepts loosely formed HTML and
            // reports it as SAX events.
            xmlReader = XMLReaderFactory.createXMLReader("org.ccil.cowan.tagsoup.Parser");
        } catch (SAXException e) {
            LogManager.error(this, "HtmlToViewsParser Constructor init",
                    "Error obtaining XMLReader", e);
        }
    }

    private void initializeLinearLayoutReturned(Context context) {
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Drops references to the context, inputs and built views; parse() cannot run on this instance
     * afterwards, as it dereferences these fields.
     */
    public final void recycle() {
        stringHtml = null;
        context = null;
        linkedTasks = null;
        linkedConversations = null;
        linkedNotes = null;
        mentionedUsers = null;
        xmlReader = null;
        spannableStringBuilder = null;
        currentTextView = null;
        linearLayout = null;
        emojiDownloadOperationsDataList = null;
    }

    /**
     * Feeds the source through the reader, with this object receiving the events, then flushes any
     * remaining text into the current TextView and starts its emoji downloads. Any exception,
     * including one from a null reader, discards all views added so far and shows the source in
     * one TextView rendered by Html.fromHtml instead. The returned layout is the one created in
     * init.
     */
    public final ViewGroup parse() {
        try {
            xmlReader.setContentHandler(this);
            xmlReader.parse(new InputSource(new StringReader(stringHtml)));
            // Trimming first keeps trailing paragraph breaks from adding empty lines at the
            // bottom, and a buffer holding only whitespace then becomes empty and adds no
            // TextView.
            clearWhitespaceOnTail();
            if (spannableStringBuilder.length() > 0) {
                saveTextAsNewTextView(spannableStringBuilder);
                executeEmojiDownloadOperations();
            }
        } catch (Exception ex) {
            // Images and text views added before the failure are removed, so only the fallback
            // rendering remains.
            linearLayout.removeAllViews();
            cleanEmojiDownloadOperations();
            initializeNewCurrentTextView();
            // A fresh TextView is used because the old one may already hold partial output or be
            // attached to the removed views.
            saveTextAsNewTextView(Html.fromHtml(stringHtml));
            executeEmojiDownloadOperations();
        }
        return linearLayout;
    }

    /**
     * Hands each queued emoji to ImageLoader with its TextView, URL and character range; the
     * TextView must already hold the text these offsets refer to.
     */
    private void executeEmojiDownloadOperations() {
        for (EmojiDownloadOperationData data : emojiDownloadOperationsDataList) {
            ImageLoader.loadImageFromUrlToSpannedText(data.textView, data.src,
                    data.startPosition, data.endPosition);
        }
    }

    /**
     * Walks back from the last character while it is whitespace, then deletes that run. Example:
     * "ab \n" (length 4) stops at 'b' at index 1 and deletes 2..4, leaving "ab"; an empty buffer
     * deletes nothing.
     */
    private void clearWhitespaceOnTail() {
        int end = spannableStringBuilder.length();
        int start = end - 1;
        while (start >= 0 && Character.isWhitespace(spannableStringBuilder.charAt(start))) {
            start--;
        }
        spannableStringBuilder.delete(start + 1, end);
    }

    /**
     * The SAX callbacks left empty here need no handling; only element and character events build
     * output.
     */
    @Override
    public final void startDocument() throws SAXException {
    }

    @Override
    public final void endDocument() throws SAXException {
    }

    @Override
    public final void startPrefixMapping(String prefix, String uri) throws SAXException {
    }

    @Override
    public final void endPrefixMapping(String prefix) throws SAXException {
    }

    @Override
    public final void startElement(String uri, String localName, String qName,
                                   Attributes attributes) throws SAXException {
        // The name is pushed before handling and popped after it, so inside() also sees the
        // element that is being opened or closed.
        tagStack.push(localName);
        handleStartTag(localName, attributes);
    }

    @Override
    public final void endElement(String uri, String localName, String qName) throws SAXException {
        handleEndTag(localName);
        tagStack.pop();
    }

    /**
     * Unless inside pre or code, every whitespace run becomes one space, and no space is added
     * after a whitespace character already in the buffer or at its very start. Example: "  a \n b"
     * on an empty buffer yields "a b".
     */
    @Override
    public final void characters(char[] ch, int start, int length) throws SAXException {
        // Replaced on every call, so for a link whose text arrives in several chunks only the last
        // chunk is kept.
        lastText = new StringBuilder();
        StringBuilder sb = lastText;
        for (int i = 0; i < length; i++) {
            char c = ch[i + start];
            if (Character.isWhitespace(c) && !inside("pre") && !inside("code")) {
                char precedingChar;
                // At the first character of the chunk the previous character comes from the
                // buffer; an empty buffer counts as following a newline, which drops leading
                // whitespace.
                if (sb.length() == 0) {
                    int builderLength = spannableStringBuilder.length();
                    precedingChar = builderLength == 0 ? '\n' : spannableStringBuilder.charAt(builderLength - 1);
                } else {
                    precedingChar = sb.charAt(sb.length() - 1);
                }
                if (!Character.isWhitespace(precedingChar)) {
                    sb.append(' ');
                }
            } else {
                sb.append(c);
            }
        }
        // The chunk is appended as plain text; styling comes only from the spans set at tag
        // boundaries.
        spannableStringBuilder.append(sb);
    }

    @Override
    public final void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {
    }

    @Override
    public final void processingInstruction(String target, String data) throws SAXException {
    }

    @Override
    public final void skippedEntity(String name) throws SAXException {
    }

    @Override
    public final void setDocumentLocator(Locator locator) {
    }

    /**
     * Linear search with exact-case matching over all open elements, not just the innermost one.
     */
    private boolean inside(String tag) {
        return tagStack.contains(tag);
    }

    /**
     * Most tags only place a marker here and get their span in handleEndTag; block tags also
     * insert paragraph breaks first. Tags not listed are ignored, but their text still arrives
     * through characters().
     */
    private void handleStartTag(String tag, Attributes attributes) {
        if (tag.equalsIgnoreCase("p")) {
            // A p inside a list item adds no blank lines, so item text stays on the bullet's line.
            if (insideListItem == 0) {
                handleP();
            }
        } else if (tag.equalsIgnoreCase("div")) {
            handleP();
        } else if (tag.equalsIgnoreCase("strong")) {
            start(new Bold());
        } else if (tag.equalsIgnoreCase("b")) {
            start(new Bold());
        } else if (tag.equalsIgnoreCase("em")) {
            start(new Italic());
        } else if (tag.equalsIgnoreCase("cite")) {
            start(new Italic());
        } else if (tag.equalsIgnoreCase("dfn")) {
            start(new Italic());
        } else if (tag.equalsIgnoreCase("i")) {
            start(new Italic());
        } else if (tag.equalsIgnoreCase("big")) {
            start(new Big());
        } else if (tag.equalsIgnoreCase("small")) {
            start(new Small());
        } else if (tag.equalsIgnoreCase("font")) {
            startFont(attributes);
        } else if (tag.equalsIgnoreCase("blockquote")) {
            handleP();
            start(new Blockquote());
        } else if (tag.equalsIgnoreCase("tt")) {
            start(new Monospace());
        } else if (tag.equalsIgnoreCase("a")) {
            startA(attributes);
        } else if (tag.equalsIgnoreCase("iframe")) {
            startIframe(attributes);
        } else if (tag.equalsIgnoreCase("span")) {
            startSpan(attributes);
        } else if (tag.equalsIgnoreCase("u")) {
            start(new Underline());
        } else if (tag.equalsIgnoreCase("sup")) {
            start(new Super());
        } else if (tag.equalsIgnoreCase("sub")) {
            start(new Sub());
        } else if (tag.length() == 2 &&
                Character.toLowerCase(tag.charAt(0)) == 'h' &&
                tag.charAt(1) >= '1' && tag.charAt(1) <= '6') {
            handleP();
            start(new Header(tag.charAt(1) - '1'));
        } else if (tag.equalsIgnoreCase("img")) {
            startImg(attributes);
        } else if (tag.equals("code")) {
            start(new Code());
        } else if (tag.equals("pre")) {
            start(new Pre());
            // The pre block starts on its own line; the matching end tag adds newlines on both
            // sides of its span.
            handleBr();
        } else if (tag.equalsIgnoreCase("ul")) {
            enumerationCounter.push(UNORDERED_LIST);
        } else if (tag.equalsIgnoreCase("ol")) {
            enumerationCounter.push(ORDERED_LIST);
        } else if (tag.equalsIgnoreCase("li")) {
            // Opening an li deeper than the previous one means a nested list inside an item that
            // has not yet ended its line, so a newline starts the nested item. Example: item "A"
            // at depth 1, then a nested li at depth 2 gives 2 > 1 and appends '\n' after "A".
            insideListItem++;
            if (insideListItem > lastListItemDepth) {
                spannableStringBuilder.append('\n');
            }
            lastListItemDepth = insideListItem;
            start(new ListItem());
        }
    }

    /**
     * Closes what handleStartTag opened. br is handled only here, because it has no content
     * between start and end.
     */
    private void handleEndTag(String tag) {
        if (tag.equalsIgnoreCase("br")) {
            handleBr();
        } else if (tag.equalsIgnoreCase("p")) {
            if (insideListItem == 0) {
                handleP();
            }
        } else if (tag.equalsIgnoreCase("div")) {
            handleP();
        } else if (tag.equalsIgnoreCase("strong")) {
            end(Bold.class, new StyleSpan(Typeface.BOLD));
        } else if (tag.equalsIgnoreCase("b")) {
            end(Bold.class, new StyleSpan(Typeface.BOLD));
        } else if (tag.equalsIgnoreCase("em")) {
            end(Italic.class, new StyleSpan(Typeface.ITALIC));
        } else if (tag.equalsIgnoreCase("cite")) {
            end(Italic.class, new StyleSpan(Typeface.ITALIC));
        } else if (tag.equalsIgnoreCase("dfn")) {
            end(Italic.class, new StyleSpan(Typeface.ITALIC));
        } else if (tag.equalsIgnoreCase("i")) {
            end(Italic.class, new StyleSpan(Typeface.ITALIC));
        } else if (tag.equalsIgnoreCase("big")) {
            end(Big.class, new RelativeSizeSpan(1.25f));
        } else if (tag.equalsIgnoreCase("small")) {
            end(Small.class, new RelativeSizeSpan(0.8f));
        } else if (tag.equalsIgnoreCase("font")) {
            endFont();
        } else if (tag.equalsIgnoreCase("blockquote")) {
            handleP();
            end(Blockquote.class, new QuoteSpan(quoteFormat));
        } else if (tag.equalsIgnoreCase("tt")) {
            end(Monospace.class, new TypefaceSpan("monospace"));
        } else if (tag.equalsIgnoreCase("a")) {
            endA();
        } else if (tag.equalsIgnoreCase("iframe")) {
            endIframe();
        } else if (tag.equalsIgnoreCase("span")) {
            endSpan(spannableStringBuilder);
        } else if (tag.equalsIgnoreCase("u")) {
            end(Underline.class, new UnderlineSpan());
        } else if (tag.equalsIgnoreCase("sup")) {
            end(Super.class, new SuperscriptSpan());
        } else if (tag.equalsIgnoreCase("sub")) {
            end(Sub.class, new SubscriptSpan());
        } else if (tag.length() == 2 &&
                Character.toLowerCase(tag.charAt(0)) == 'h' &&
                tag.charAt(1) >= '1' && tag.charAt(1) <= '6') {
            handleP();
            endHeader(spannableStringBuilder);
        } else if (tag.equals("code")) {
            // The code style is read from the application context, not from the themed context of
            // the TextView.
            end(Code.class, new TextAppearanceSpan(Application.getContext(),
                    R.style.comment_code));
        } else if (tag.equals("pre")) {
            // Newline, span, newline: the background span covers the block and its line break, and
            // the text after it starts on a new line.
            handleBr();
            endPre();
            handleBr();
        } else if (tag.equalsIgnoreCase("ul")) {
            enumerationCounter.pop();
        } else if (tag.equalsIgnoreCase("ol")) {
            enumerationCounter.pop();
        } else if (tag.equalsIgnoreCase("li")) {
            // Each item ends with exactly one newline, so the next item or following text starts
            // on its own line.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder
                    .charAt(spannableStringBuilder.length() - 1) != '\n') {
                spannableStringBuilder.append('\n');
            }
            // The innermost list's counter is popped to see whether this is an ol and which number
            // comes next, then pushed back updated for the following item.
            int next = enumerationCounter.pop();
            if (next != UNORDERED_LIST) {
                // Counting starts from ORDERED_LIST: the first item turns 0 into "1.", and 1 is
                // pushed back so the next item shows "2.".
                String prefix = String.format(Locale.getDefault(), "%d.", ++next);
                // The indent level is the depth minus one, so top-level items get level 0.
                end(ListItem.class, new EnumerationSpan(insideListItem - 1, prefix, enumerationFormat));
            } else {
                end(ListItem.class, new BulletSpan(insideListItem - 1, bulletFormat));
            }
            enumerationCounter.push(next);
            insideListItem--;
        }
    }

    /**
     * Ensures the buffer ends with exactly one blank line: "\n\n" already at the end adds nothing,
     * one trailing '\n' adds one more, an empty buffer adds nothing, and any other ending gets
     * "\n\n". Inside a blockquote it adds nothing at all.
     */
    private void handleP() {
        int len = spannableStringBuilder.length();
        if (!inside("blockquote")) {
            if (len >= 1 && spannableStringBuilder.charAt(len - 1) == '\n') {
                if (len >= 2 && spannableStringBuilder.charAt(len - 2) == '\n') {
                    return;
                }
                spannableStringBuilder.append("\n");
                return;
            }
            if (len == 0) {
                return;
            }
            spannableStringBuilder.append("\n\n");
        }
    }

    /**
     * Appends one line break with no collapsing, so consecutive br tags give consecutive blank
     * lines.
     */
    private void handleBr() {
        spannableStringBuilder.append("\n");
    }

    /**
     * A zero-length mark span stays at its offset while text is appended after it, so getSpanStart
     * later returns where the element began.
     */
    private void start(Object mark) {
        int len = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK);
    }

    /**
     * Replaces the latest marker of the given kind with the real span over the text added since.
     * Example: a b tag opened at length 5 and closed after "hi" gets a bold span over 5..7. An
     * element with no text only loses its marker.
     */
    private void end(Class<?> kind, Object repl) {
        int len = spannableStringBuilder.length();
        Object obj = getLast(kind);
        int where = spannableStringBuilder.getSpanStart(obj);
        spannableStringBuilder.removeSpan(obj);
        if (where != len) {
            spannableStringBuilder.setSpan(repl, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Returns the last span of that kind that getSpans reports, or null when there is none.
     */
    private Object getLast(Class<?> kind) {
        Object[] objs = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), kind);
        return objs.length == 0 ? null : objs[objs.length - 1];
    }

    /**
     * Color and face are stored in the marker as written; they are interpreted only when the
     * element closes.
     */
    private void startFont(Attributes attributes) {
        String color = attributes.getValue("", "color");
        String face = attributes.getValue("", "face");

        int len = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new Font(color, face), len, len, Spanned.SPAN_MARK_MARK);
    }

    /**
     * Applies the stored font settings to the covered text; a color that cannot be resolved is
     * skipped and the face, if present, is still applied.
     */
    private void endFont() {
        int len = spannableStringBuilder.length();
        Object obj = getLast(Font.class);
        int where = spannableStringBuilder.getSpanStart(obj);

        spannableStringBuilder.removeSpan(obj);

        if (where != len) {
            Font f = (Font) obj;

            if (!TextUtils.isEmpty(f.color)) {
                // A value starting with "@" names a color resource of the android system package;
                // zero from getIdentifier means no such color, and no span is set.
                if (f.color.startsWith("@")) {
                    Resources res = Resources.getSystem();
                    int colorRes = res.getIdentifier(f.color.substring(1), "color", "android");
                    if (colorRes != 0) {
                        ColorStateList colors = res.getColorStateList(colorRes);
                        spannableStringBuilder.setSpan(new TextAppearanceSpan(null, 0, 0,
                                colors, null), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // Otherwise the value is looked up through HtmlColors, and -1 means no match.
                    int c = HtmlColors.get(f.color);
                    if (c != -1) {
                        // OR-ing in 0xFF000000 forces full opacity, so 0x336699 becomes
                        // 0xFF336699.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(c | 0xFF000000),
                                where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            if (f.face != null) {
                spannableStringBuilder.setSpan(new TypefaceSpan(f.face), where, len,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Stores the link target together with the class and data-object attributes that decide how
     * the link is rendered at endA.
     */
    private void startA(Attributes attributes) {
        String href = attributes.getValue("", "href");
        String clazz = attributes.getValue("", "class");
        String objectType = attributes.getValue("", "data-object-type");
        String objectId = attributes.getValue("", "data-object-id");
        String projectId = attributes.getValue("", "data-project-id");

        int len = spannableStringBuilder.length();

        spannableStringBuilder.setSpan(new Href(href, clazz, objectType, objectId, projectId),
                len, len, Spanned.SPAN_MARK_MARK);
    }

    /**
     * A link with no href, or with no text inside it, gets no span; only its marker is removed.
     */
    private void endA() {
        int len = spannableStringBuilder.length();
        Object obj = getLast(Href.class);
        int where = spannableStringBuilder.getSpanStart(obj);

        spannableStringBuilder.removeSpan(obj);

        if (where != len) {
            Href h = (Href) obj;
            if (h.href != null) {
                applyLinksSpan(len, where, h);
            }
        }
    }

    /**
     * Handled like a link: the embedded video becomes the text between the tags, made clickable
     * with a rewritten src. Example: ".../embed/abc?wmode=transparent" becomes ".../watch?v=abc".
     */
    private void startIframe(Attributes attributes) {
        String url = attributes.getValue("", "src");
        String clazz = attributes.getValue("", "class");
        String objectType = attributes.getValue("", "data-object-type");
        String objectId = attributes.getValue("", "data-object-id");
        String projectId = attributes.getValue("", "data-project-id");

        int len = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new Href(url.replace("embed/","watch?v=")
                        .replace("?wmode=transparent", ""), clazz, objectType, objectId, projectId),
                len, len, Spanned.SPAN_MARK_MARK);

    }

    /**
     * Same logic as endA, applied to the Href marker placed by startIframe.
     */
    private void endIframe() {
        int len = spannableStringBuilder.length();
        Object obj = getLast(Href.class);
        int where = spannableStringBuilder.getSpanStart(obj);

        spannableStringBuilder.removeSpan(obj);

        if (where != len) {
            Href h = (Href) obj;
            if (h.href != null) {
                applyLinksSpan(len, where, h);
            }
        }
    }

    /**
     * Chooses the rendered form from the class and data-object-type, then always tries to make the
     * range a clickable link. A class of "mention" comes first, then type "user", then page,
     * conversation and task, each shown as a drawn item; any other non-empty type draws an item
     * with empty text. Without a class, only the link is applied.
     */
    private void applyLinksSpan(int len, int where, Href h) {
        if (h.clazz != null) {
            String type = h.objectType == null ? "" : h.objectType;

            if (h.clazz.equalsIgnoreCase("mention")) {
                MentionSpanRenderer renderer = new MentionSpanRenderer();
                // The first character of the link text is dropped to form the lookup key: "@abc"
                // looks up "abc", and the full name is shown when found, otherwise "abc".
                String reference = lastText.toString().substring(1);
                User itemReferenced = mentionedUsers.get(reference);
                applyRendererSpan(renderer, where, len,
                        itemReferenced != null ? itemReferenced.getFullname() : reference);
            } else if (type.equalsIgnoreCase("user")) {
                MentionSpanRenderer renderer = new MentionSpanRenderer();
                applyRendererSpan(renderer, where, len, lastText.toString());
            } else if (!type.isEmpty()) {

                // For each known type the id is parsed as a long and looked up; a missing entry
                // falls back to a label plus " #" and the id, such as the task label followed by "
                // #42".
                String reference = "";
                if (type.equalsIgnoreCase("page")) {
                    Note note = linkedNotes.get(Long.parseLong(h.objectId));
                    if(note != null){
                        reference = note.getTitle();
                    }else{
                        reference = context.getString(R.string.note)+" #"+h.objectId;
                    }
                } else if (type.equalsIgnoreCase("conversation")) {
                    Conversation conversation =
                            linkedConversations.get(Long.parseLong(h.objectId));
                    if(conversation != null){
                        reference = conversation.getName();
                    }else{
                        reference = context.getString(R.string.conversation)+" #"+h.objectId;
                    }

                }else if (type.equalsIgnoreCase("task")) {
                    Task task = linkedTasks.get(Long.parseLong(h.objectId));
                    if(task != null){
                        reference = task.getName();
                    }else{
                        reference = context.getString(R.string.task)+" #"+h.objectId;
                    }
                }
                MivarixItemSpanRenderer renderer = new MivarixItemSpanRenderer();
                applyRendererSpan(renderer, where, len, reference);
            }
        }

        // Runs for every branch; for span elements the href is null, which URLUtil.isValidUrl
        // rejects, so they get no link.
        makeLinkClickable(where, len, h.href);
    }

    /**
     * Draws the renderer's view into a bitmap and shows it through an ImageSpan in place of the
     * covered text, so the characters stay in the buffer but are drawn as that image.
     */
    private void applyRendererSpan(ViewSpanRenderer renderer, int where, int len, String what) {
        BitmapDrawable drawable = ViewUtils.convertViewToDrawable(
                renderer.getView(what, Application.getContext()));
        // The bounds must be set, or the ImageSpan would have no size to draw; the intrinsic size
        // keeps the rendered view at its own dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable);
        spannableStringBuilder.setSpan(span, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (renderer instanceof ViewSpanClickListener){
            // The click receives the raw link text in lastText, not the display text passed in as
            // what.
            ClickableSpan clickableSpan = getClickableSpan(lastText.toString(),
                    (ViewSpanClickListener) renderer);
            spannableStringBuilder.setSpan(clickableSpan, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The anonymous span keeps the listener and text, so the click later runs with the values from
     * when the span was made.
     */
    private ClickableSpan getClickableSpan(String what, ViewSpanClickListener clickListener) {
        return new ClickableSpanWithoutFormat() {
            @Override
            public void onClick(View widget) {
                clickListener.onClick(what, widget.getContext());
            }
        };
    }

    /**
     * Only well-formed URLs get a span; tapping opens them with an ACTION_VIEW intent.
     */
    private void makeLinkClickable(int where, int len, String link) {
        if (URLUtil.isValidUrl(link)) {
            ClickableSpan url = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The activity is started from the application context, which is not an
                    // Activity, so Android requires FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(link));
                    Application.getContext().startActivity(intent);
                }
            };

            spannableStringBuilder.setSpan(url, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * A span element reuses the Href marker with only its class set, so endSpan can pass it to
     * applyLinksSpan unchanged.
     */
    private void startSpan(Attributes attributes) {
        String clazz = attributes.getValue("", "class");

        int len = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new Href(null, clazz, null, null, null), len, len,
                Spanned.SPAN_MARK_MARK);

    }

    /**
     * Only a span with a class attribute is rendered; a plain span just loses its marker.
     */
    private void endSpan(SpannableStringBuilder text) {
        int len = text.length();
        Object obj = getLast(Href.class);
        int where = text.getSpanStart(obj);

        text.removeSpan(obj);

        if (where != len) {
            Href href = (Href) obj;
            if (href.clazz != null) {
                applyLinksSpan(len, where, href);
            }
        }
    }

    /**
     * Sets the size and bold spans for a header. The closing handleP has already appended the
     * paragraph break, which the loop below trims off the range. Example: h2 "Title" at offset 0
     * ends at length 7 after "\n\n", is trimmed to 5, and gets 1.4 times size and bold over 0..5.
     */
    private void endHeader(SpannableStringBuilder text) {
        int len = text.length();
        Object obj = getLast(Header.class);

        int where = text.getSpanStart(obj);

        text.removeSpan(obj);

        // Keep trailing newlines out of the header span.
        while (len > where && text.charAt(len - 1) == '\n') {
            len--;
        }

        if (where != len) {
            Header h = (Header) obj;

            text.setSpan(new RelativeSizeSpan(HEADER_SIZES[h.level]), where, len,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new StyleSpan(Typeface.BOLD), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Empty or blank src values are ignored; other images are split by their class into inline
     * emoji and block images.
     */
    private void startImg(Attributes attributes) {
        String src = attributes.getValue("", "src");

        if (src != null && !src.trim().isEmpty()) {
            String normalizedSrc = fixBadFormattedUrlFromMivarixImages(src);
            // Emoji stay in the text flow as a placeholder character whose image is fetched later
            // into the same range.
            if (isAnEmoji(attributes)) {
                int len = spannableStringBuilder.length();
                spannableStringBuilder.append("\uFFFC"); // Object replacement character, holds the emoji image

                int end = spannableStringBuilder.length();
                // The loading icon fills the range until the download replaces it, so the line has
                // its final height at once.
                setLoadingImageAsAPlaceHolder(len, end);
                // The entry holds the TextView current at queue time, so it stays valid after a
                // later image switches to a new TextView.
                emojiDownloadOperationsDataList
                        .add(new EmojiDownloadOperationData(currentTextView, normalizedSrc, len, end));
            } else {
                // Only when text precedes the image is it flushed; an image at the very start adds
                // no empty TextView or separator.
                if (spannableStringBuilder.length() > 0) {
                    // Deletes up to two trailing newlines, to drop the paragraph break before the
                    // image. A one-character text is left as is.
                    removeNewLineFromText();
                    // The order matters: the text goes into the TextView first, then that view's
                    // emoji downloads run, then the queue and buffer are cleared for the next
                    // TextView.
                    saveTextAsNewTextView(spannableStringBuilder);
                    executeEmojiDownloadOperations();
                    addSeparatorView();
                    cleanEmojiDownloadOperations();
                    cleanCurrentText();
                    initializeNewCurrentTextView();
                }
                // The image view is appended after the flushed text, so the layout keeps the
                // document's order.
                saveImageAsNewImageView(normalizedSrc);
            }
        }
    }

    /**
     * Covers the range with a square loading icon whose side is the TextView's line height, taken
     * from its theme before any text is set.
     */
    private void setLoadingImageAsAPlaceHolder(int len, int end) {
        Drawable d =
                VectorDrawableCompat.create(context.getResources(), R.drawable.icon_loading_image,
                        context.getTheme());
        int emojiHeight = currentTextView.getLineHeight();
        d.setBounds(0, 0, emojiHeight, emojiHeight);
        ImageSpan span = new ImageSpan(d);
        spannableStringBuilder.setSpan(span, len, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Only entries already executed, or entries that are to be discarded, should be removed here,
     * as none are run afterwards.
     */
    private void cleanEmojiDownloadOperations() {
        emojiDownloadOperationsDataList.clear();
    }

    /**
     * Adds a blank view 20 pixels tall, not scaled by screen density, between flushed text and the
     * following image.
     */
    private void addSeparatorView() {
        int separatorHeight = 20;
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, separatorHeight);
        View separator = new View(context);
        separator.setLayoutParams(params);
        linearLayout.addView(separator);
    }

    /**
     * The loop never goes back more than two characters, so charAt reads at least index end-2,
     * which exists because end > 1. Example: "ab\n\n\n" deletes 3..5 and leaves "ab\n".
     */
    private void removeNewLineFromText() {
        int end = spannableStringBuilder.length();
        if (end > 1) {
            int start = end;
            while (end - start < 2 && spannableStringBuilder.charAt(start - 1) == '\n') {
                start--;
            }
            spannableStringBuilder.delete(start, end);
        }
    }

    /**
     * Only the class attribute decides, compared without case.
     */
    private boolean isAnEmoji(Attributes attributes) {
        String clazz = attributes.getValue("", "class");

        return clazz != null && clazz.equalsIgnoreCase("emoji");
    }

    private void cleanCurrentText() {
        spannableStringBuilder.clear();
    }

    /**
     * Each TextView gets the theme given to the constructor, so its line height and text
     * appearance follow that theme.
     */
    private void initializeNewCurrentTextView() {
        this.currentTextView = new TextView(new ContextThemeWrapper(context, themeResId));
    }

    /**
     * A src not starting with http is treated as a path on the configured host. Example:
     * "/files/1" becomes the host URI followed by "/files/1".
     */
    private void saveImageAsNewImageView(String normalizedSrc) {
        if(!normalizedSrc.toLowerCase().startsWith(HTTP)) {
            normalizedSrc =
                    Application.getInstance().getHostConfiguration().getHost().getHostUri().toString()
                            +normalizedSrc;
        }
        // Full width with a fixed height from resources; CENTER_INSIDE scales the image down to
        // fit that box.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.images_in_comments_height));
        ImageWithLoaderView imageWithLoaderView = new ImageWithLoaderView(context);
        imageWithLoaderView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageWithLoaderView.setLayoutParams(params);
        imageWithLoaderView.setAdjustViewBounds(true);
        imageWithLoaderView.setImageUrl(normalizedSrc);
        String clickUrl = normalizedSrc;
        // The final URL is captured in a separate local so the lambda can use it, and taps hand it
        // to the listener given to the constructor.
        imageWithLoaderView.setOnClickListener(view -> {
            openImageListener.onClick(clickUrl);
        });
        linearLayout.addView(imageWithLoaderView);
    }

    /**
     * Adds the current TextView, filled with the given text, to the bottom of the layout.
     */
    private void saveTextAsNewTextView(CharSequence text) {
        linearLayout.addView(getCurrentTextView(text));
    }

    /**
     * Sets the text, then the package's ClickableMovementMethod so spans can receive taps.
     */
    private TextView getCurrentTextView(CharSequence text) {
        this.currentTextView.setText(text);
        this.currentTextView.setMovementMethod(ClickableMovementMethod.getInstance());
        // setMovementMethod makes a TextView clickable and long-clickable, so this reset has to
        // come after it for touches outside spans to reach the parent.
        resetFixFocusableAndClickableSettingsToLetConsumeTouchEventsToItsParent(currentTextView);
        return this.currentTextView;
    }

    private void resetFixFocusableAndClickableSettingsToLetConsumeTouchEventsToItsParent(
            View view) {
        view.setClickable(false);
        view.setLongClickable(false);
    }

    /**
     * Puts the background span over the whole pre range; the span also receives the range bounds
     * themselves, not only through setSpan.
     */
    private void endPre() {
        int len = spannableStringBuilder.length();
        Object obj = getLast(Pre.class);

        int where = spannableStringBuilder.getSpanStart(obj);

        spannableStringBuilder.removeSpan(obj);

        if (where != len) {
            spannableStringBuilder.setSpan(new ParagraphBackgroundSpan(preFormat, where, len),
                    where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Any other src, relative or absolute, is returned unchanged, and saveImageAsNewImageView
     * later completes relative paths with the host URI.
     */
    private static String fixBadFormattedUrlFromMivarixImages(String src) {
        // BAD_PREFIX_OF_MIVARIX_IMAGE is six characters, so substring(6) removes it:
        // "/api/3/files/1" becomes the base URI plus "/files/1".
        return src.startsWith(BAD_PREFIX_OF_MIVARIX_IMAGE) ?
                Application.getInstance().getHostConfiguration().getHost().getBaseUri().toString() +
                        src.substring(6) : src;
    }
}
