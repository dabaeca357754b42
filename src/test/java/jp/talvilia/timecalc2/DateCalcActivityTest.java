/*
 * Checks the launcher activity's four answers for the span from dPicker2's date to dPicker1's,
 * given in days, hours, minutes and seconds with grouped digits.
 */
package jp.talvilia.timecalc2;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateCalcActivityTest {
	private static void assertAnswers(Activity activity, String... expected) {
		assertArrayEquals(expected, new String[] {
				DateCalcStart.text(activity, R.id.tvAnswer1), DateCalcStart.text(activity, R.id.tvAnswer2),
				DateCalcStart.text(activity, R.id.tvAnswer3), DateCalcStart.text(activity, R.id.tvAnswer4)});
	}

	@Test
	public void eachPickRecomputesTheFourAnswersInBothDirections() throws Exception {
		Activity activity = DateCalcStart.launch();
		assertAnswers(activity, "0 d", "0 h", "0 min", "0 s");

		DateCalcStart.pick(activity, R.id.dPicker2, "2026-12-18");
		DateCalcStart.pick(activity, R.id.dPicker1, "2026-12-20");
		// Two days apart gives 2 × 24 = 48 h, × 60 = 2,880 min, × 60 = 172,800 s; moving dPicker2
		// two days past dPicker1 flips every sign.
		assertAnswers(activity, "2 d", "48 h", "2,880 min", "172,800 s");

		DateCalcStart.pick(activity, R.id.dPicker2, "2026-12-22");
		assertAnswers(activity, "-2 d", "-48 h", "-2,880 min", "-172,800 s");
	}

	@Test
	public void aSpanAcrossAClockChangeCountsWholeDays() throws Exception {
		Activity activity = DateCalcStart.launch();
		TimeZone zone = TimeZone.getDefault();
		// New York's spring clock change falls inside this span and makes one day 23 hours long,
		// yet the test expects whole days, so 48 h rather than 47; the finally block restores the
		// default zone for later tests.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			DateCalcStart.pick(activity, R.id.dPicker1, "2026-03-09");
			DateCalcStart.pick(activity, R.id.dPicker2, "2026-03-07");
			assertAnswers(activity, "2 d", "48 h", "2,880 min", "172,800 s");
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
