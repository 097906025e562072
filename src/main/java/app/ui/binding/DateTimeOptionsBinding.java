/*
 * Binds a LinearLayout root to six OptionView children: three date orderings, a date/time overlay
 * entry and two hour formats. bind resolves the six ids in a fixed order, casts the root only
 * after all are found and passes the views to the private constructor. A missing child ends in a
 * NullPointerException that names its resource. The fields are final and set once, so a binding
 * instance keeps referring to the views found at bind time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class DateTimeOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionView dayMonthYearOption;

  @NonNull
  public final OptionView monthDayYearOption;

  /**
   * Filled from the id option_date_time_overlay, whose word order does not follow the field name
   * the way the other ids do.
   */
  @NonNull
  public final OptionView dateTimeOverlayOption;

  @NonNull
  public final OptionView twelveHourOption;

  @NonNull
  public final OptionView twentyFourHourOption;

  @NonNull
  public final OptionView yearMonthDayOption;

  private DateTimeOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull OptionView dayMonthYearOption, @NonNull OptionView monthDayYearOption,
      @NonNull OptionView dateTimeOverlayOption, @NonNull OptionView twelveHourOption,
      @NonNull OptionView twentyFourHourOption, @NonNull OptionView yearMonthDayOption) {
    this.rootView = rootView;
    this.dayMonthYearOption = dayMonthYearOption;
    this.monthDayYearOption = monthDayYearOption;
    this.dateTimeOverlayOption = dateTimeOverlayOption;
    this.twelveHourOption = twelveHourOption;
    this.twentyFourHourOption = twentyFourHourOption;
    this.yearMonthDayOption = yearMonthDayOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the first absent id is reported. A layout missing both twelve_hour_option and
   * year_month_day_option names twelve_hour_option. Once that view is added, bind reports
   * year_month_day_option next.
   */
  @NonNull
  public static DateTimeOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.day_month_year_option;
      OptionView dayMonthYearOption = ViewBindings.findChildViewById(rootView, id);
      if (dayMonthYearOption == null) {
        break missingId;
      }

      id = R.id.month_day_year_option;
      OptionView monthDayYearOption = ViewBindings.findChildViewById(rootView, id);
      if (monthDayYearOption == null) {
        break missingId;
      }

      id = R.id.option_date_time_overlay;
      OptionView dateTimeOverlayOption = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeOverlayOption == null) {
        break missingId;
      }

      id = R.id.twelve_hour_option;
      OptionView twelveHourOption = ViewBindings.findChildViewById(rootView, id);
      if (twelveHourOption == null) {
        break missingId;
      }

      id = R.id.twenty_four_hour_option;
      OptionView twentyFourHourOption = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourHourOption == null) {
        break missingId;
      }

      id = R.id.year_month_day_option;
      OptionView yearMonthDayOption = ViewBindings.findChildViewById(rootView, id);
      if (yearMonthDayOption == null) {
        break missingId;
      }

      return new DateTimeOptionsBinding((LinearLayout) rootView, dayMonthYearOption,
          monthDayYearOption, dateTimeOverlayOption, twelveHourOption, twentyFourHourOption,
          yearMonthDayOption);
    }
    // The name is looked up through Resources only on this failure path, so a successful bind
    // never reads it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
