/*
 * Prints a random string, then fills a Note with random text and the current time. It turns the
 * Note into JSON text and parses that text back into a new Note. Last, it limits the class scanner
 * to one package and prints the classes it finds.
 */
import com.bradetra.utils.json.fastjson.FastJSONObject;
import com.bradetra.utils.random.R;
import com.bradetra.utils.scanner.ClassScanner;

import java.util.Collections;
import java.util.Date;

public class Example {
    public static class Note {
        private String text;
        private Date created;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Date getCreated() {
            return created;
        }

        public void setCreated(Date created) {
            this.created = created;
        }
    }

    public static void main(String[] args) {
        System.out.println("random string: " + R.randomString(8));

        Note note = new Note();
        note.setText(R.randomStringChina(4));
        note.setCreated(new Date());
        String json = new FastJSONObject().setObject(note).toJSONString();
        System.out.println("bean as JSON:  " + json);
        // Here setObject is handed JSON text rather than a bean, so toBean parses the string into
        // a new Note.
        Note back = new FastJSONObject().setObject(json).toBean(Note.class);
        System.out.println("back from it:  " + back.getText() + " at " + back.getCreated());

        // The base packages are set on the class, not on the instance, before findClasses runs.
        ClassScanner.setBasePackages(Collections.singletonList("com.bradetra.utils.random"));
        System.out.println("classes found: " + new ClassScanner().findClasses());
    }
}
