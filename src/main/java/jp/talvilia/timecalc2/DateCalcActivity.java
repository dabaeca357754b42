/*
 * Shows the span between two picked dates as days, hours, minutes and seconds. Both pickers report
 * changes to this activity, which rereads both and rewrites all four text fields, keeping no state
 * between updates.
 */
package jp.talvilia.timecalc2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class DateCalcActivity extends Activity implements
		DatePicker.OnDateChangedListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date);
		DatePicker dp1 = findViewById(R.id.dPicker1);
		DatePicker dp2 = findViewById(R.id.dPicker2);
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DATE);
		// Both pickers start on today, so the first result is zero; passing this routes later
		// changes to onDateChanged.
		dp1.init(year, month, day, this);
		dp2.init(year, month, day, this);
		updateDateDifference();
	}

	private void updateDateDifference() {
		DatePicker dp1 = findViewById(R.id.dPicker1);
		DatePicker dp2 = findViewById(R.id.dPicker2);
		// UTC has no daylight-saving change, so whole days stay whole.
		Calendar calendar1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		Calendar calendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		// Clearing zeroes the time fields, so each calendar sits at midnight of its date, not the
		// current time.
		calendar1.clear();
		calendar2.clear();
		calendar1.set(dp1.getYear(), dp1.getMonth(), dp1.getDayOfMonth());
		calendar2.set(dp2.getYear(), dp2.getMonth(), dp2.getDayOfMonth());
		// The result is the first picker minus the second: Jan 2 against Jan 1 gives 86400 s, 1440
		// min, 24 h and 1 d; swapped, all are negative.
		long diff = (calendar1.getTimeInMillis() - calendar2.getTimeInMillis()) / 1000;
		long diffMin = diff / 60;
		long diffHour = diff / 3600;
		long diffDate = diff / (3600 * 24);
		NumberFormat nf = NumberFormat.getNumberInstance();
		TextView tv1 = findViewById(R.id.tvAnswer1);
		TextView tv2 = findViewById(R.id.tvAnswer2);
		TextView tv3 = findViewById(R.id.tvAnswer3);
		TextView tv4 = findViewById(R.id.tvAnswer4);
		tv1.setText(nf.format(diffDate) + " d  ");
		tv2.setText(nf.format(diffHour) + " h  ");
		tv3.setText(nf.format(diffMin) + " min");
		tv4.setText(nf.format(diff) + " s  ");
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		updateDateDifference();
	}
}
