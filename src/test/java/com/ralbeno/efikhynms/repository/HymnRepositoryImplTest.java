/*
 * Robolectric tests of HymnRepositoryImpl against the real database, covering seeding the bundled
 * book, search by number or words, and favourite updates. Every call blocks on its RxJava result
 * (blockingAwait, blockingFirst, blockingGet), so each write is finished before the next read.
 * JUnit builds a new instance per test, so each test gets its own repository from AppDriver.
 * tearDown closes the database singleton so the next test starts on an empty database.
 */
package com.ralbeno.efikhynms.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ralbeno.efikhynms.AppDriver;
import com.ralbeno.efikhynms.HymnResponse;
import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.util.AppExtensionsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The rules of the hymn database that seeding, search, favourites and "viewed" rest on. */
@RunWith(RobolectricTestRunner.class)
public class HymnRepositoryImplTest {
    /**
     * Created per test instance, after the previous test's tearDown has closed the singleton.
     */
    private final HymnRepository repository = AppDriver.repository();

    @After
    public void tearDown() {
        AppDriver.closeDatabase();
    }

    /**
     * The arguments follow the Hymn constructor, with title first. For example, hymn("12", 1, ...)
     * gets id "id12", the epoch date, not favourite, and no last-viewed time.
     */
    private static Hymn hymn(String number, int position, String title, String text) {
        return new Hymn(title, number, position, text, "id" + number, new Date(0), false, null);
    }

    /**
     * Turning hymns into their numbers lets both order and membership be compared as plain lists.
     */
    private static List<String> numbers(List<Hymn> hymns) {
        List<String> numbers = new ArrayList<>();
        for (Hymn hymn : hymns) {
            numbers.add(hymn.getNumber());
        }
        return numbers;
    }

    @Test
    public void seedingStoresEveryHymnOfTheBookInBookOrder() {
        String json = AppExtensionsKt.getJsonDataFromAsset(RuntimeEnvironment.getApplication(), "hymns.json");
        List<Hymn> book = new Gson().fromJson(json, HymnResponse.class).getHymns();
        assertTrue(book.size() >= 366);

        repository.insertHymns(book).blockingAwait();
        List<Hymn> stored = repository.getAllHymns().blockingFirst();

        // getAllHymns returns hymns in position order, and each stored position equals its index
        // in the book.
        assertEquals(book.size(), stored.size());
        for (int i = 0; i < stored.size(); i++) {
            Hymn expected = book.get(i);
            Hymn actual = stored.get(i);
            assertEquals(i, actual.getPosition());
            assertEquals(expected.getId(), actual.getId());
            assertEquals(expected.getNumber(), actual.getNumber());
            assertEquals(expected.getTitle(), actual.getTitle());
            assertEquals(expected.getText(), actual.getText());
            assertEquals(expected.getDate(), actual.getDate());
            // Seeding never marks a hymn as favourite.
            assertFalse(actual.isFavourite());
        }
    }

    @Test
    public void searchMatchesTheExactNumberOrTheTermInTitleOrText() {
        repository.insertHymns(Arrays.asList(
                hymn("1", 0, "Abasi ama", "Ima Abasi"),
                hymn("12", 1, "Ufok Abasi", "Edisana"),
                hymn("3", 2, "Ete", "Ke ufok mi"))).blockingAwait();

        // Numbers match only exactly: "12" finds hymn 12, and "1" finds hymn 1 but not hymn 12,
        // even though "12" contains "1".
        assertEquals(Arrays.asList("12"), numbers(repository.searchHymns("12").blockingGet()));
        assertEquals(Arrays.asList("1"), numbers(repository.searchHymns("1").blockingGet()));
        // Words match regardless of case in title or text, ordered by position: "ufok" hits hymn
        // 12's title and hymn 3's text.
        assertEquals(Arrays.asList("12", "3"), numbers(repository.searchHymns("ufok").blockingGet()));
        // Hymn 1 matches "Abasi" in both title and text yet appears once, ahead of hymn 12.
        assertEquals(Arrays.asList("1", "12"), numbers(repository.searchHymns("Abasi").blockingGet()));
        // No match gives an empty list, not an error.
        assertTrue(repository.searchHymns("Obong").blockingGet().isEmpty());
    }

    @Test
    public void favouritesHoldOnlyTheHymnsMarkedSoAndUpdatesAreKept() {
        Hymn first = hymn("1", 0, "Abasi", "Ima");
        Hymn second = hymn("2", 1, "Ufok", "Edisana");
        repository.insertHymns(Arrays.asList(first, second)).blockingAwait();
        assertTrue(repository.getFavourites().blockingFirst().isEmpty());

        // copy keeps every field but sets the favourite flag and a last-viewed time of 1234, and
        // updateHymn writes that back over the same record.
        repository.updateHymn(first.copy(first.getTitle(), first.getNumber(), first.getPosition(),
                first.getText(), first.getId(), first.getDate(), true, 1234L)).blockingAwait();

        assertEquals(Arrays.asList("1"), numbers(repository.getFavourites().blockingFirst()));
        Hymn stored = repository.getAllHymns().blockingFirst().get(0);
        assertTrue(stored.isFavourite());
        // Both changed fields are stored, not just the favourite flag.
        assertEquals(Long.valueOf(1234L), stored.getTimeLastViewed());

        // Clearing the flag takes the hymn out of favourites, while its last-viewed time stays at
        // 1234.
        repository.updateHymn(stored.copy(stored.getTitle(), stored.getNumber(), stored.getPosition(),
                stored.getText(), stored.getId(), stored.getDate(), false, 1234L)).blockingAwait();
        assertTrue(repository.getFavourites().blockingFirst().isEmpty());
    }
}
