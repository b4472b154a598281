package ph.talrolor.makemeslim;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Rule
    public Phone phone = new Phone();

    @Test
    public void gridListsTheAppsBucketNewestFirst() throws Exception {
        Phone.addImage("Make Me Slim", "old.png", 1000, 40, 30, Color.RED);
        Phone.addImage("Camera", "other.png", 3000, 40, 30, Color.GREEN);
        Phone.addImage("Make Me Slim", "new.png", 2000, 40, 30, Color.BLUE);
        MainActivity main = Phone.launch();
        Phone.idle(0);
        assertEquals(2, main.images.size());
        assertEquals("new.png", main.images.get(0).name);
        assertEquals("old.png", main.images.get(1).name);
        RecyclerView grid = main.findViewById(R.id.my_recycler_image);
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
