/*
 * Shows an avatar for zero, one or several users inside a RelativeLayout built from four stacked
 * children: an initials TextView, an image view for a loaded photo or a tinted vector icon, a
 * connection-status dot and a bottom-right badge for groups. Constructors take sizes from
 * defaults, let XML attributes override them, and only then build and add the children, so the
 * dimensions are settled before the views exist. The user setters replace the user list and call
 * renderAvatar, which hides the previous result and then picks edit-mode, group or single-user
 * rendering from the list. The connection dot is driven separately by setConnectionStatus and on
 * window attach, and no user render touches it.
 */
package com.mivarix.presentation.view.avatarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.R;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.ImageLoader;
import com.mivarix.presentation.utils.ScreenUtils;
import com.mivarix.widgets.drawable.SolidColorRoundedDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A custom view for displaying a user's avatar.
 * Consists on a AppCompatImageView, TextView and View.
 *
 */

public class AvatarView extends RelativeLayout {

    /**
     * Text size in sp, converted to pixels in init and later applied with COMPLEX_UNIT_PX.
     */
    private final static int DEFAULT_TEXT_SIZE_IN_SP = 12;
    /**
     * Side length in dp of the square status dot; configureConnectionStatusView uses it as both
     * width and height.
     */
    private final static int DEFAULT_CONNECTIVITY_POINT_RADIUS_IN_DP = 10;
    /**
     * Side length in dp of the square group badge, used as both its width and height.
     */
    private final static int DEFAULT_MULTIPLE_AVATAR_CIRCLE_RADIUS_IN_DP = 12;
    private final static int RIGHT_MARGIN_IN_DP = 3;
    /**
     * Alpha on ImageView's 0–255 scale, applied to photos while the view is disabled; 255 restores
     * full opacity.
     */
    private final static int DISABLED_IMAGE_ALPHA = 60;
    private static final int DEFAULT_MULTIPLE_AVATAR_ICON_PADDING_IN_DP = 3;
    private static final int DEFAULT_ICON_PADDING_IN_DP = 3;
    /**
     * Zero padding lets PLAIN placeholder icons fill the whole image view.
     */
    private static final int DEFAULT_ICON_NO_PADDING_IN_PX = 0;

    /**
     * Users to draw; only the first is rendered in full, and a size above one adds the group
     * badge. The setters replace the contents of this list rather than storing the caller's list.
     */
    private List<UserMVO> users;

    private AppCompatImageView imageView;
    private TextView textView;
    private View connectionStatusView;
    /**
     * Rounded background last given to the text view, rebuilt on each text or edit-mode render.
     */
    private SolidColorRoundedDrawable solidBackground;

    /**
     * Text size in pixels; init sets the default and the avatarTextSize attribute may override it
     * before configureTextView applies it.
     */
    private float textSize;
    private int connectionStatusSize;
    private int multipleAvatarCircleSize;
    private int multipleAvatarIconPadding;
    private int defaultIconPadding;
    /**
     * UNKNOWN keeps the status dot hidden.
     */
    private ConnectionStatus connectionStatus = ConnectionStatus.UNKNOWN;
    /**
     * Read only while rendering, and setPlaceHolderStyle does not redraw, so a new style appears
     * after the next setUser, setUsers or setNoUser.
     */
    private PlaceHolderStyle placeHolderStyle = PlaceHolderStyle.CIRCLE;
    private AppCompatImageView multipleAvatarImageView;

    /**
     * No attribute set is given here, so sizes stay at the init defaults and the status stays
     * UNKNOWN.
     */
    public AvatarView(Context context) {
        super(context);
        init();
        configureView();
    }

    /**
     * init must run before configureAttributes, whose lookups fall back to init's values, and both
     * must run before configureView, which builds the children with the final sizes.
     */
    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        configureAttributes(attrs);
        configureView();
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        configureAttributes(attrs);
        configureView();
    }


    /**
     * Sets the avatar to represent an unknown user.
     */
    public void setNoUser() {
        // With no users, the image, text and badge are hidden and nothing else is drawn.
        users.clear();
        renderAvatar();
    }

    /**
     * Sets the avatar to a single user.
     *
     * @param user The {@link UserMVO} to represent.
     */
    public void setUser(UserMVO user) {
        // Replaces any earlier users with this one; a null argument throws
        // IllegalArgumentException and leaves the current render in place.
        if (user != null) {
            users.clear();
            users.add(user);
            renderAvatar();
        } else {
            throw new IllegalArgumentException("The argument cannot be null.");
        }
    }

    /**
     * Sets the avatar to a list of users.
     *
     * @param userList The list of {@link UserMVO} to represent.
     */
    public void setUsers(List<UserMVO> userList) {
        // Copies the elements into the view's own list; an empty list ends with nothing shown, the
        // same as setNoUser.
        if (userList != null) {
            users.clear();
            users.addAll(userList);
            renderAvatar();
        } else {
            throw new IllegalArgumentException("The argument cannot be null.");
        }
    }

    /**
     * Set the text size.
     *
     * @param size The desired text size.
     */
    public void setTextSize(float size) {
        // The argument is taken as pixels, not sp, and is applied at once.
        textSize = size;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Set the connection status of the avatar.
     *
     * @param status The desired status to print.
     */
    public void setConnectionStatus(ConnectionStatus status) {
        // Updates only the dot; the avatar itself is not redrawn.
        connectionStatus = status;
        renderConnectionStatus();
    }

    /**
     * Define the Placeholder style of the Avatar
     * @param placeHolderStyle The style to use
     */
    public void setPlaceHolderStyle(PlaceHolderStyle placeHolderStyle) {
        this.placeHolderStyle = placeHolderStyle;
    }

    private void init() {
        users = new ArrayList<>();
        // The (int) casts below drop any fractional pixel from the converted sizes.
        textSize = ScreenUtils.dimen2px(getContext(), TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_IN_SP);
        connectionStatusSize = (int) ScreenUtils.dimen2px(getContext(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CONNECTIVITY_POINT_RADIUS_IN_DP);
        multipleAvatarCircleSize = (int) ScreenUtils.dimen2px(getContext(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_MULTIPLE_AVATAR_CIRCLE_RADIUS_IN_DP);
        multipleAvatarIconPadding = (int) ScreenUtils.dimen2px(getContext(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_MULTIPLE_AVATAR_ICON_PADDING_IN_DP);
        defaultIconPadding = (int) ScreenUtils.dimen2px(getContext(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ICON_PADDING_IN_DP);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructors never call renderConnectionStatus, so a status read from XML first
        // appears here once the view is attached.
        renderConnectionStatus();
    }

    private void configureView() {
        // All four children are created before addViews, which adds each of them.
        configureConnectionStatusView();
        configureMultipleAvatarView();
        configureTextView();
        configureAvatarImageView();
        addViews();
    }

    private void addViews() {
        // Adding order sets drawing order: later children draw over earlier ones, so the image
        // covers the initials and the group badge covers the status dot, which shares the
        // bottom-right corner.
        addView(textView);
        addView(imageView);
        addView(connectionStatusView);
        addView(multipleAvatarImageView);
    }

    private void configureAvatarImageView() {
        imageView = new AppCompatImageView(getContext());
        // Text and image both start GONE until a render makes one of them visible.
        imageView.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
    }

    private void configureTextView() {
        textView = new TextView(getContext());
        textView.setVisibility(GONE);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
    }

    void configureMultipleAvatarView() {
        multipleAvatarImageView = new AppCompatImageView(getContext());
        LayoutParams params = new LayoutParams(multipleAvatarCircleSize, multipleAvatarCircleSize);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(ALIGN_PARENT_RIGHT);
        multipleAvatarImageView.setVisibility(GONE);
        multipleAvatarImageView.setLayoutParams(params);
    }

    private void configureConnectionStatusView() {
        LayoutParams params = new LayoutParams(connectionStatusSize, connectionStatusSize);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(ALIGN_PARENT_RIGHT);
        // Keeps the dot 3dp, rounded to pixels, in from the right edge.
        params.rightMargin = ScreenUtils.dipsToRoundedPixels(getContext(), RIGHT_MARGIN_IN_DP);
        connectionStatusView = new View(getContext());
        connectionStatusView.setVisibility(GONE);
        connectionStatusView.setLayoutParams(params);
    }

    private void renderAvatar() {
        // Hides the badge, image and text from the previous render, so going from several users to one
        // does not leave the badge showing.
        cleanPreviousAvatarImages();
        // In the layout editor the user list is ignored and a fixed sample is drawn.
        if (isInEditMode()) {
            renderAvatarEditMode();
        } else if (users.size() > 1) {
            renderMultipleUserAvatar();
        } else {
            renderOneUserAvatar();
        }
    }

    private void cleanPreviousAvatarImages() {
        multipleAvatarImageView.setVisibility(GONE);
        imageView.setVisibility(GONE);
        textView.setVisibility(GONE);
    }

    private void renderMultipleUserAvatar() {
        renderOneUserAvatar();
        // Shown after the first user is drawn; the single-user path never makes the badge visible.
        renderMultipleUserIcon();
    }

    private void renderMultipleUserIcon() {
        renderExtraIconAndCircle(R.drawable.icon_people, R.color.white);
    }

    private void renderOneUserAvatar() {
        // An empty list yields null here, leaving all three children hidden.
        UserMVO firstUser = users.isEmpty() ? null : users.get(0);
        if (firstUser != null) {
            // An id of -2 marks the "add user" item
            if (firstUser.getUserId() == UserMVO.USER_ADD_USER_ID) {
                // The add-user item gets a padded white icon, on the aqua circle when the style is
                // CIRCLE.
                renderIconAndCircle(R.drawable.icon_person_add,
                        R.color.white,
                        defaultIconPadding);
            } else if (firstUser.isUseAvatar()) {
                // With a photo, initials are drawn first as a backdrop beneath the image view;
                // this check means setText either shows the unassigned label or calls
                // getAvatarText with a non-null first name.
                if (firstUser.getFirstName() != null || firstUser.isAnUnassignedUser()) {
                    renderTextAvatar(firstUser);
                }
                // renderTextAvatar hides the image view, so this call must come after it to show
                // the photo again.
                renderImageAvatar(firstUser);
            } else if (firstUser.getFirstName() != null) {
                renderTextAvatar(firstUser);
            } else {
                // No photo and no name gives a generic placeholder: CIRCLE puts a padded white
                // icon on the aqua circle, while PLAIN tints the bare icon by enabled state and
                // gives it no padding.
                if (placeHolderStyle == PlaceHolderStyle.CIRCLE) {
                    renderIconAndCircle(
                            R.drawable.icon_avatar_placeholder,
                            R.color.white,
                            defaultIconPadding);
                } else {
                    renderIconAndCircle(
                            R.drawable.icon_avatar_placeholder,
                            isEnabled() ? R.color.empty : R.color.disabled,
                            DEFAULT_ICON_NO_PADDING_IN_PX);
                }
            }
        }
    }

    private void renderImageAvatar(UserMVO user) {
        imageView.setVisibility(VISIBLE);
        imageView.setImageDrawable(null);
        // Clears the previous drawable and any padding or circle renderIconAndCircle left on this
        // shared image view, so no stale icon, inset or circle remains while the new image loads.
        imageView.setPadding(0, 0, 0, 0);
        imageView.setBackgroundResource(0);
        ImageLoader.loadRoundedImageFromUrl(
                user.getAvatarUrl(),
                imageView);

        // Enabled state is read at render time; calling setEnabled later does not refresh the
        // alpha.
        if (!isEnabled()) {
            imageView.setAlpha(DISABLED_IMAGE_ALPHA);
        } else {
            imageView.setAlpha(255);
        }
    }

    private void renderAvatarEditMode() {
        textView.setVisibility(VISIBLE);
        // Fixed sample initials on a red background for layout previews.
        textView.setText("Rb");
        imageView.setVisibility(GONE);

        multipleAvatarImageView.setVisibility(GONE);

        solidBackground = new SolidColorRoundedDrawable(getResources().getColor(R.color.red_2));
        textView.setBackgroundDrawable(solidBackground);
    }


    private void renderIconAndCircle(int resource, int color, int padding) {
        // color is a resource id, resolved here to the ARGB value used as the tint.
        int iconColor = getResources().getColor(color);
        textView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        if (placeHolderStyle == PlaceHolderStyle.CIRCLE) {
            imageView.setBackgroundResource(R.drawable.circle_aqua);
        } else {
            imageView.setBackgroundResource(0);
        }

        // The vector is inflated with the current theme; if create returns null, the image keeps
        // whatever drawable it already had while the background and padding still change.
        VectorDrawableCompat vector =
                VectorDrawableCompat.create(getResources(), resource, getContext().getTheme());

        if (vector != null) {
            // wrap lets DrawableCompat apply the tint on all supported API levels.
            Drawable iconDrawable = DrawableCompat.wrap(vector);
            DrawableCompat.setTint(iconDrawable, iconColor);
            imageView.setImageDrawable(iconDrawable);
        }

        // Padding shrinks the icon inside the circle; 0 lets it fill the view.
        imageView.setPadding(padding, padding, padding, padding);
    }

    /**
     * Like renderIconAndCircle but for the badge: always on the aqua circle, whatever the
     * placeholder style, with its own padding.
     */
    private void renderExtraIconAndCircle(int resource, int color) {
        multipleAvatarImageView.setVisibility(VISIBLE);
        int iconColor = getResources().getColor(color);
        multipleAvatarImageView.setBackgroundResource(R.drawable.circle_aqua);
        VectorDrawableCompat vector =
                VectorDrawableCompat.create(getResources(), resource, getContext().getTheme());
        if (vector != null) {
            Drawable iconDrawable = DrawableCompat.wrap(vector);
            DrawableCompat.setTint(iconDrawable, iconColor);
            multipleAvatarImageView.setImageDrawable(iconDrawable);
        }
        multipleAvatarImageView.setPadding(multipleAvatarIconPadding, multipleAvatarIconPadding, multipleAvatarIconPadding, multipleAvatarIconPadding);
    }

    private void renderConnectionStatus() {
        if (connectionStatus != ConnectionStatus.UNKNOWN) {
            connectionStatusView.setVisibility(VISIBLE);
            Drawable background = null;
            switch (connectionStatus) {
                case ONLINE:
                    background = getResources().getDrawable(R.drawable.chat_icon_connection_status_online);
                    break;
                case OFFLINE:
                    background = getResources().getDrawable(R.drawable.chat_icon_connection_status_offline);
                    break;
                case AWAY:
                    background = getResources().getDrawable(R.drawable.chat_icon_connection_status_away);
                    break;
                case BUSY:
                    background = getResources().getDrawable(R.drawable.chat_icon_connection_status_busy);
                    break;
            }

            // A null drawable hides the dot rather than leaving an old background visible.
            if (background != null) {
                connectionStatusView.setBackgroundDrawable(background);
            } else {
                connectionStatusView.setVisibility(GONE);
            }
        } else {
            connectionStatusView.setVisibility(GONE);
        }
    }

    private void renderTextAvatar(UserMVO user) {
        imageView.setVisibility(GONE);
        textView.setVisibility(VISIBLE);
        setText(user);
        setBackground(user);
    }

    private void setBackground(UserMVO user) {
        // Disabled views use a fixed gray; only enabled ones look up a palette color.
        int backgroundColor = getResources().getColor(R.color.disabled);

        if (isEnabled()) {
            // The palette index comes from getAvatarColorId, not from the user id.
            backgroundColor = getAvatarColor(getContext(), user.getAvatarColorId());
        }

        solidBackground = new SolidColorRoundedDrawable(backgroundColor);
        textView.setBackgroundDrawable(solidBackground);
    }

    private void setText(UserMVO user) {
        // Unassigned users show a localized label instead of initials.
        if (user.isAnUnassignedUser()) {
            textView.setText(getContext().getString(R.string.unassigned));
        } else {
            textView.setText(getAvatarText(user.getFirstName(), user.getLastName()));
        }
    }

    /**
     * Represent a first letter of the word in uppercase.
     *
     * @param firstWord  The main string.
     * @param secondWord The secondary string.
     * @return the firstLetter of the first String in uppercase, plus the first character of the second String
     * in lowercase
     * <p>
     * For example
     * if  first word is "Alpha" and the second word is "Beta"
     * the result is "Ab"
     */
    public static String getAvatarText(String firstWord, String secondWord) {
        // firstWord must be non-null and non-empty, since substring(0, 1) throws otherwise;
        // secondWord may be null or empty, so ("maria", null) gives "M".
        String firstLetter = firstWord.substring(0, 1).toUpperCase(Locale.getDefault());
        String initials;
        if (secondWord != null && !secondWord.isEmpty()) {
            // Only the first character of the second word is used, lowercased: ("ana", "Lopez")
            // gives "Al".
            String secondLetter = secondWord.substring(0, 1).toLowerCase(Locale.getDefault());
            initials = firstLetter + secondLetter;
        } else {
            initials = firstLetter;
        }
        return initials;
    }

    /**
     * Picks a color of the avatar palette from the digits of the given id.
     *
     * @param context The context used to read the palette.
     * @param userId  The id the color is derived from.
     * @return The palette color at an index between [0, 19]
     */
    public static int getAvatarColor(Context context, long userId) {
        // Sums the char codes of the decimal digits modulo 20. For 12: '1' is 49, so 49 % 20 = 9;
        // then '2' is 50, so (9 + 50) % 20 = 19, giving index 19. A negative id also adds its
        // minus sign, char 45. The palette needs at least 20 entries for every index to exist.
        int firstId = 0;
        for (char letter : String.valueOf(userId).toCharArray()) {
            firstId = (firstId + letter) % 20;
        }
        int[] avatarPalette = context.getResources().getIntArray(R.array.avatar_palette);
        return avatarPalette[firstId];
    }

    private void configureAttributes(AttributeSet attrs) {
        // No default style attribute or resource is passed, so only the XML attributes and theme
        // values apply.
        TypedArray styledAttributes = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);

        if (styledAttributes != null) {

            // Each getter falls back to the value set in init, so missing attributes keep the
            // defaults.
            float textSize = styledAttributes.getDimension(
                    R.styleable.AvatarView_avatarTextSize,
                    this.textSize);

            int connectionStatusSize = (int) styledAttributes.getDimension(
                    R.styleable.AvatarView_avatarStatusSize,
                    this.connectionStatusSize);

            // A missing attribute yields UNKNOWN.value, 4, which maps back to UNKNOWN.
            ConnectionStatus connectionStatus = mapConnectionStatus(
                    styledAttributes.getInteger(
                            R.styleable.AvatarView_avatarConnectionStatus,
                            ConnectionStatus.UNKNOWN.value));

            this.textSize = textSize;
            this.connectionStatusSize = connectionStatusSize;
            this.connectionStatus = connectionStatus;

            // The TypedArray is recycled once read and must not be used afterwards.
            styledAttributes.recycle();
        }
    }

    /**
     * Compares against each constant's value: 2 gives BUSY, and an integer with no match, such as
     * 7, gives UNKNOWN.
     */
    private ConnectionStatus mapConnectionStatus(int statusValue) {
        ConnectionStatus status = ConnectionStatus.UNKNOWN;
        if (statusValue == ConnectionStatus.ONLINE.value) {
            status = ConnectionStatus.ONLINE;
        } else if (statusValue == ConnectionStatus.OFFLINE.value) {
            status = ConnectionStatus.OFFLINE;
        } else if (statusValue == ConnectionStatus.BUSY.value) {
            status = ConnectionStatus.BUSY;
        } else if (statusValue == ConnectionStatus.AWAY.value) {
            status = ConnectionStatus.AWAY;
        }
        return status;
    }

    public enum ConnectionStatus {
        ONLINE(0), AWAY(1), BUSY(2), OFFLINE(3), UNKNOWN(4);

        /**
         * Integer code that mapConnectionStatus matches against the avatarConnectionStatus
         * attribute.
         */
        private final int value;

        ConnectionStatus(int state) {
            value = state;
        }
    }

    /**
     * Placeholder style options
     */
    public enum PlaceHolderStyle {
        /**
         * CIRCLE puts icons on the aqua circle; PLAIN leaves them without a background, and the
         * generic placeholder then gets no padding and a tint that depends on enabled state.
         */
        PLAIN, CIRCLE
    }
}
