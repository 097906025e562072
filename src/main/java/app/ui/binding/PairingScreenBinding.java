/*
 * Wraps an inflated layout whose root is a MotionLayout and gives typed access to the guidelines,
 * texts, images, buttons, progress views and nested layouts inside it. bind looks up each
 * descendant by ID in one fixed sequence. Partway through, it stores the root itself as
 * pairingNoteLayout instead of searching for it. It then either returns an instance with every
 * field non-null or throws, naming the first ID it could not find. All fields hold references into
 * the hierarchy passed to bind, and getRoot returns that hierarchy's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class PairingScreenBinding implements ViewBinding {
    /**
     * The same object as pairingNoteLayout, because bind casts the one root view for both.
     */
    @NonNull
    private final MotionLayout rootLayout;

    /**
     * The three horizontal and two vertical Guideline fields are resolved like any other view.
     * bind fails if the layout leaves out any of them.
     */
    @NonNull
    public final Guideline horizontalGuidelineForty;

    @NonNull
    public final Guideline horizontalGuidelineSixty;

    @NonNull
    public final Guideline horizontalGuidelineTwenty;

    @NonNull
    public final TextView pairingAlertBluetoothOff;

    @NonNull
    public final ImageView pairingArrowImage;

    @NonNull
    public final ImageView pairingBackgroundError;

    @NonNull
    public final ImageView pairingBackgroundGradient;

    /**
     * A second MotionLayout, found among the root's descendants and separate from the root. Views
     * nested inside it are still found, because each child's whole subtree is searched.
     */
    @NonNull
    public final MotionLayout pairingBottomMotionLayout;

    @NonNull
    public final ImageView pairingCloseImage;

    @NonNull
    public final TextView pairingDescription;

    @NonNull
    public final TextView pairingDescriptionCaption;

    @NonNull
    public final TextView pairingDescriptionDeviceNotFound;

    @NonNull
    public final TextView pairingDescriptionPairingFailed;

    /**
     * The five Button fields are typed as Button. The view behind each ID must be a Button or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button pairingDiagnosticReportButton;

    @NonNull
    public final ImageView pairingGlowImage;

    @NonNull
    public final Button pairingHelpButton;

    /**
     * Not looked up by ID. bind stores the root view here, so this field and getRoot() return the
     * same MotionLayout.
     */
    @NonNull
    public final MotionLayout pairingNoteLayout;

    /**
     * Typed as AppCompatTextView rather than TextView, so the view with this ID must be that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView pairingNote;

    @NonNull
    public final ImageView pairingPhoneImage;

    @NonNull
    public final ProgressBar pairingProgressBar;

    @NonNull
    public final TextView pairingProgressPercent;

    @NonNull
    public final Button pairingThatIsMineButton;

    @NonNull
    public final Button pairingThatIsNotMineButton;

    @NonNull
    public final TextView pairingTitle;

    @NonNull
    public final TextView pairingTitleDeviceFound;

    @NonNull
    public final TextView pairingTitleDeviceNotFound;

    @NonNull
    public final TextView pairingTitlePairingDevice;

    @NonNull
    public final TextView pairingTitlePairingFailed;

    @NonNull
    public final TextView pairingTroubleShootingNote;

    @NonNull
    public final Button pairingTryAgainButton;

    @NonNull
    public final ImageView pairingVariaImage;

    /**
     * A ScrollView inside the root, not the root itself. Lookups for views it contains still
     * succeed, since the search walks every child subtree.
     */
    @NonNull
    public final ScrollView scrollableArea;

    @NonNull
    public final Guideline verticalGuidelineFifty;

    @NonNull
    public final Guideline verticalGuidelineTwenty;

    /**
     * Private, so instances come only from bind. The parameter order must match the call at the
     * end of bind. Many parameters share a type, such as the eleven TextViews, so swapping two of
     * them would still compile and put views in the wrong fields.
     */
    private PairingScreenBinding(@NonNull MotionLayout rootView,
                                 @NonNull Guideline horizontalGuidelineForty,
                                 @NonNull Guideline horizontalGuidelineSixty,
                                 @NonNull Guideline horizontalGuidelineTwenty,
                                 @NonNull TextView pairingAlertBluetoothOff,
                                 @NonNull ImageView pairingArrowImage,
                                 @NonNull ImageView pairingBackgroundError,
                                 @NonNull ImageView pairingBackgroundGradient,
                                 @NonNull MotionLayout pairingBottomMotionLayout,
                                 @NonNull ImageView pairingCloseImage,
                                 @NonNull TextView pairingDescription,
                                 @NonNull TextView pairingDescriptionCaption,
                                 @NonNull TextView pairingDescriptionDeviceNotFound,
                                 @NonNull TextView pairingDescriptionPairingFailed,
                                 @NonNull Button pairingDiagnosticReportButton,
                                 @NonNull ImageView pairingGlowImage,
                                 @NonNull Button pairingHelpButton,
                                 @NonNull MotionLayout pairingNoteLayout,
                                 @NonNull AppCompatTextView pairingNote,
                                 @NonNull ImageView pairingPhoneImage,
                                 @NonNull ProgressBar pairingProgressBar,
                                 @NonNull TextView pairingProgressPercent,
                                 @NonNull Button pairingThatIsMineButton,
                                 @NonNull Button pairingThatIsNotMineButton,
                                 @NonNull TextView pairingTitle,
                                 @NonNull TextView pairingTitleDeviceFound,
                                 @NonNull TextView pairingTitleDeviceNotFound,
                                 @NonNull TextView pairingTitlePairingDevice,
                                 @NonNull TextView pairingTitlePairingFailed,
                                 @NonNull TextView pairingTroubleShootingNote,
                                 @NonNull Button pairingTryAgainButton,
                                 @NonNull ImageView pairingVariaImage,
                                 @NonNull ScrollView scrollableArea,
                                 @NonNull Guideline verticalGuidelineFifty,
                                 @NonNull Guideline verticalGuidelineTwenty) {
        this.rootLayout = rootView;
        this.horizontalGuidelineForty = horizontalGuidelineForty;
        this.horizontalGuidelineSixty = horizontalGuidelineSixty;
        this.horizontalGuidelineTwenty = horizontalGuidelineTwenty;
        this.pairingAlertBluetoothOff = pairingAlertBluetoothOff;
        this.pairingArrowImage = pairingArrowImage;
        this.pairingBackgroundError = pairingBackgroundError;
        this.pairingBackgroundGradient = pairingBackgroundGradient;
        this.pairingBottomMotionLayout = pairingBottomMotionLayout;
        this.pairingCloseImage = pairingCloseImage;
        this.pairingDescription = pairingDescription;
        this.pairingDescriptionCaption = pairingDescriptionCaption;
        this.pairingDescriptionDeviceNotFound = pairingDescriptionDeviceNotFound;
        this.pairingDescriptionPairingFailed = pairingDescriptionPairingFailed;
        this.pairingDiagnosticReportButton = pairingDiagnosticReportButton;
        this.pairingGlowImage = pairingGlowImage;
        this.pairingHelpButton = pairingHelpButton;
        this.pairingNoteLayout = pairingNoteLayout;
        this.pairingNote = pairingNote;
        this.pairingPhoneImage = pairingPhoneImage;
        this.pairingProgressBar = pairingProgressBar;
        this.pairingProgressPercent = pairingProgressPercent;
        this.pairingThatIsMineButton = pairingThatIsMineButton;
        this.pairingThatIsNotMineButton = pairingThatIsNotMineButton;
        this.pairingTitle = pairingTitle;
        this.pairingTitleDeviceFound = pairingTitleDeviceFound;
        this.pairingTitleDeviceNotFound = pairingTitleDeviceNotFound;
        this.pairingTitlePairingDevice = pairingTitlePairingDevice;
        this.pairingTitlePairingFailed = pairingTitlePairingFailed;
        this.pairingTroubleShootingNote = pairingTroubleShootingNote;
        this.pairingTryAgainButton = pairingTryAgainButton;
        this.pairingVariaImage = pairingVariaImage;
        this.scrollableArea = scrollableArea;
        this.verticalGuidelineFifty = verticalGuidelineFifty;
        this.verticalGuidelineTwenty = verticalGuidelineTwenty;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PairingScreenBinding bind(@NonNull View rootView) {
        // id always holds the ID being searched at that moment. When one of the 33 lookups breaks
        // out, the error path below reports exactly that ID.
        int id;
        missingId: {
            id = R.id.horizontalGuidelineForty;
            // findChildViewById asks each child of rootView, in child order, to search its own
            // subtree, and returns the first match. If two descendants share an ID, the one under
            // the earlier child wins. If rootView is not a ViewGroup, this first lookup returns
            // null and the error names horizontalGuidelineForty.
            Guideline horizontalGuidelineForty = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidelineForty == null) {
                break missingId;
            }

            id = R.id.horizontalGuidelineSixty;
            Guideline horizontalGuidelineSixty = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidelineSixty == null) {
                break missingId;
            }

            id = R.id.horizontalGuidelineTwenty;
            Guideline horizontalGuidelineTwenty = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidelineTwenty == null) {
                break missingId;
            }

            id = R.id.pairingAlertBluetoothOff;
            // The generic result is cast to the declared type when it is assigned. A view with
            // this ID but of an unrelated class throws ClassCastException, not the missing-view
            // error.
            TextView pairingAlertBluetoothOff = ViewBindings.findChildViewById(rootView, id);
            if (pairingAlertBluetoothOff == null) {
                break missingId;
            }

            id = R.id.pairingArrowImage;
            ImageView pairingArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (pairingArrowImage == null) {
                break missingId;
            }

            id = R.id.pairingBackgroundError;
            ImageView pairingBackgroundError = ViewBindings.findChildViewById(rootView, id);
            if (pairingBackgroundError == null) {
                break missingId;
            }

            id = R.id.pairingBackgroundGradient;
            ImageView pairingBackgroundGradient = ViewBindings.findChildViewById(rootView, id);
            if (pairingBackgroundGradient == null) {
                break missingId;
            }

            id = R.id.pairingBottomMotionLayout;
            // The nested MotionLayout is searched by ID like any leaf view. Finding it does not
            // limit the later lookups, which still start from rootView.
            MotionLayout pairingBottomMotionLayout = ViewBindings.findChildViewById(rootView, id);
            if (pairingBottomMotionLayout == null) {
                break missingId;
            }

            id = R.id.pairingCloseImage;
            ImageView pairingCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (pairingCloseImage == null) {
                break missingId;
            }

            id = R.id.pairingDescription;
            TextView pairingDescription = ViewBindings.findChildViewById(rootView, id);
            if (pairingDescription == null) {
                break missingId;
            }

            id = R.id.pairingDescriptionCaption;
            TextView pairingDescriptionCaption = ViewBindings.findChildViewById(rootView, id);
            if (pairingDescriptionCaption == null) {
                break missingId;
            }

            id = R.id.pairingDescriptionDeviceNotFound;
            TextView pairingDescriptionDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
            if (pairingDescriptionDeviceNotFound == null) {
                break missingId;
            }

            id = R.id.pairingDescriptionPairingFailed;
            TextView pairingDescriptionPairingFailed = ViewBindings.findChildViewById(rootView, id);
            if (pairingDescriptionPairingFailed == null) {
                break missingId;
            }

            id = R.id.pairingDiagnosticReportButton;
            Button pairingDiagnosticReportButton = ViewBindings.findChildViewById(rootView, id);
            if (pairingDiagnosticReportButton == null) {
                break missingId;
            }

            id = R.id.pairingGlowImage;
            ImageView pairingGlowImage = ViewBindings.findChildViewById(rootView, id);
            if (pairingGlowImage == null) {
                break missingId;
            }

            id = R.id.pairingHelpButton;
            Button pairingHelpButton = ViewBindings.findChildViewById(rootView, id);
            if (pairingHelpButton == null) {
                break missingId;
            }

            // The root is cast here, partway through the lookups, without any ID check. A root
            // that is not a MotionLayout throws ClassCastException at this point, before
            // pairingNote and the later views are searched.
            MotionLayout pairingNoteLayout = (MotionLayout) rootView;

            id = R.id.pairingNote;
            // Lookups carry on from rootView after the root cast. From here on a failure still
            // reports the ID of the view being searched.
            AppCompatTextView pairingNote = ViewBindings.findChildViewById(rootView, id);
            if (pairingNote == null) {
                break missingId;
            }

            id = R.id.pairingPhoneImage;
            ImageView pairingPhoneImage = ViewBindings.findChildViewById(rootView, id);
            if (pairingPhoneImage == null) {
                break missingId;
            }

            id = R.id.pairingProgressBar;
            // Must be a ProgressBar or a subclass. A failure here stops the sequence before
            // pairingProgressPercent and the rest are searched.
            ProgressBar pairingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pairingProgressBar == null) {
                break missingId;
            }

            id = R.id.pairingProgressPercent;
            TextView pairingProgressPercent = ViewBindings.findChildViewById(rootView, id);
            if (pairingProgressPercent == null) {
                break missingId;
            }

            id = R.id.pairingThatIsMineButton;
            Button pairingThatIsMineButton = ViewBindings.findChildViewById(rootView, id);
            if (pairingThatIsMineButton == null) {
                break missingId;
            }

            id = R.id.pairingThatIsNotMineButton;
            Button pairingThatIsNotMineButton = ViewBindings.findChildViewById(rootView, id);
            if (pairingThatIsNotMineButton == null) {
                break missingId;
            }

            id = R.id.pairingTitle;
            TextView pairingTitle = ViewBindings.findChildViewById(rootView, id);
            if (pairingTitle == null) {
                break missingId;
            }

            id = R.id.pairingTitleDeviceFound;
            TextView pairingTitleDeviceFound = ViewBindings.findChildViewById(rootView, id);
            if (pairingTitleDeviceFound == null) {
                break missingId;
            }

            id = R.id.pairingTitleDeviceNotFound;
            TextView pairingTitleDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
            if (pairingTitleDeviceNotFound == null) {
                break missingId;
            }

            id = R.id.pairingTitlePairingDevice;
            TextView pairingTitlePairingDevice = ViewBindings.findChildViewById(rootView, id);
            if (pairingTitlePairingDevice == null) {
                break missingId;
            }

            id = R.id.pairingTitlePairingFailed;
            TextView pairingTitlePairingFailed = ViewBindings.findChildViewById(rootView, id);
            if (pairingTitlePairingFailed == null) {
                break missingId;
            }

            id = R.id.pairingTroubleShootingNote;
            TextView pairingTroubleShootingNote = ViewBindings.findChildViewById(rootView, id);
            if (pairingTroubleShootingNote == null) {
                break missingId;
            }

            id = R.id.pairingTryAgainButton;
            Button pairingTryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (pairingTryAgainButton == null) {
                break missingId;
            }

            id = R.id.pairingVariaImage;
            ImageView pairingVariaImage = ViewBindings.findChildViewById(rootView, id);
            if (pairingVariaImage == null) {
                break missingId;
            }

            id = R.id.scrollableArea;
            // If this ID belongs to a view that is not a ScrollView, the assignment throws
            // ClassCastException rather than the missing-view error below.
            ScrollView scrollableArea = ViewBindings.findChildViewById(rootView, id);
            if (scrollableArea == null) {
                break missingId;
            }

            id = R.id.verticalGuidelineFifty;
            Guideline verticalGuidelineFifty = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuidelineFifty == null) {
                break missingId;
            }

            id = R.id.verticalGuidelineTwenty;
            Guideline verticalGuidelineTwenty = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuidelineTwenty == null) {
                break missingId;
            }

            // This cast repeats the one made for pairingNoteLayout, so it cannot fail at this
            // point. The new instance holds rootView in two fields.
            return new PairingScreenBinding((MotionLayout) rootView, horizontalGuidelineForty,
                    horizontalGuidelineSixty, horizontalGuidelineTwenty, pairingAlertBluetoothOff,
                    pairingArrowImage, pairingBackgroundError, pairingBackgroundGradient,
                    pairingBottomMotionLayout, pairingCloseImage, pairingDescription,
                    pairingDescriptionCaption, pairingDescriptionDeviceNotFound,
                    pairingDescriptionPairingFailed, pairingDiagnosticReportButton,
                    pairingGlowImage, pairingHelpButton, pairingNoteLayout, pairingNote,
                    pairingPhoneImage, pairingProgressBar, pairingProgressPercent,
                    pairingThatIsMineButton, pairingThatIsNotMineButton, pairingTitle,
                    pairingTitleDeviceFound, pairingTitleDeviceNotFound, pairingTitlePairingDevice,
                    pairingTitlePairingFailed, pairingTroubleShootingNote, pairingTryAgainButton,
                    pairingVariaImage, scrollableArea, verticalGuidelineFifty,
                    verticalGuidelineTwenty);
        }
        // Reached only through a break. getResourceName turns id into its package:type/entry name,
        // and the NullPointerException carries that name after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
