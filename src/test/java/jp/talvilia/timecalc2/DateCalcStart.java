package jp.talvilia.timecalc2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/**
 * The app's start, with Robolectric as its host: starts the manifest's launcher activity, picks the
 * two dates of -Ddates=first,second on dPicker1 and dPicker2, and prints what the screen shows.
 * Not one of the tests: mvn -q test -Dtest=DateCalcStart -Ddates=2026-12-25,2026-12-18
 */
@RunWith(RobolectricTestRunner.class)
public class DateCalcStart {
	static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ActivityInfo launcher = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
		return Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), intent)
				.setup().get();
	}

	/** Picks the ISO date on the picker, as a user's pick. */
	static void pick(Activity activity, int pickerId, String date) {
		LocalDate picked = LocalDate.parse(date);
		((DatePicker) activity.findViewById(pickerId))
				.updateDate(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString().trim();
	}

	@Test
	public void start() throws Exception {
		String[] dates = System.getProperty("dates", "").split(",");
		Activity activity = launch();
		pick(activity, R.id.dPicker1, dates[0]);
		pick(activity, R.id.dPicker2, dates[1]);
		for (int id : new int[] {R.id.dPicker1, R.id.dPicker2}) {
			DatePicker picker = activity.findViewById(id);
			System.out.println(activity.getResources().getResourceEntryName(id) + ": "
					+ LocalDate.of(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
		}
		for (int id : new int[] {R.id.tvAnswer1, R.id.tvAnswer2, R.id.tvAnswer3, R.id.tvAnswer4}) {
			System.out.println(text(activity, id));
		}
	}
}
