/*
 * Shows a grid of sticker images in seven categories and returns the one the user taps to the
 * activity that started this one. onCreate binds the views, fills seven lists of drawable resource
 * ids and shows the first list. Each category button then puts a new StickerAdapter over another
 * list on the grid, together with a matching item-click listener. A tap on a cell copies that list
 * entry into the static stickerAllId, sets RESULT_OK and finishes. The result carries no Intent
 * data, so the chosen id can be read only through stickerAllId.
 */
package lanrotra.boysphotoeditor.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

import lanrotra.boysphotoeditor.R;
import lanrotra.boysphotoeditor.TextSticker.StickerAdapter;

/**
 * Serves as the click listener for the seven category buttons and the back button, and onClick
 * dispatches on the tapped view's id.
 */
public class SelectCrown extends AppCompatActivity implements View.OnClickListener {

    private ImageView crn_Mustache, crn_Turban, crn_Beard, crn_Tatoo, crn_Cap, crn_Hair, crn_Goggle, cro_Back;
    private GridView cron_Grid;
    /**
     * Holds the drawable resource id of the last tapped sticker. Because it is static, it outlives
     * this activity instance, keeps the previous pick when the screen closes without a selection,
     * and stays null until the first pick in the process.
     */
    public static Integer stickerAllId;
    /**
     * Each list holds drawable ids in display order, and a grid position maps directly to an index
     * here. So the order of the add calls below decides which image sits in which cell and which
     * id that cell returns.
     */
    ArrayList<Integer> listSticker1 = new ArrayList<Integer>();
    ArrayList<Integer> listSticker2 = new ArrayList<Integer>();
    ArrayList<Integer> listSticker3 = new ArrayList<Integer>();
    ArrayList<Integer> listSticker4 = new ArrayList<Integer>();
    ArrayList<Integer> listSticker5 = new ArrayList<Integer>();
    ArrayList<Integer> listSticker6 = new ArrayList<Integer>();
    ArrayList<Integer> listSticker7 = new ArrayList<Integer>();
    /**
     * Replaced on every category tap rather than updated, so the grid always reflects exactly one
     * list.
     */
    private StickerAdapter stickerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before onBind, because findViewById searches the content view and
        // would return null without it.
        setContentView(R.layout.activity_select_crown);

        // Must run before the adapter lines below, because cron_Grid is assigned only here.
        onBind();

        // Each method appends to its own list, so their order among themselves does not matter.
        // They run once per activity instance; calling one again would duplicate its entries.
        listOFMustache();
        listOFTurban();
        listOFBeard();
        listOFTatoo();
        listOFCap();
        listOFHair();
        listOFGoggle();

        // Starts on listSticker1, the same list the turban button shows. SetSticker1 then pairs
        // the grid with a listener that reads that same list.
        stickerAdapter = new StickerAdapter(this, listSticker1);
        cron_Grid.setAdapter(stickerAdapter);
        SetSticker1();
    }

    private void onBind() {

        crn_Mustache = findViewById(R.id.crn_Mustache);
        crn_Mustache.setOnClickListener(this);
        crn_Turban = findViewById(R.id.crn_Turban);
        crn_Turban.setOnClickListener(this);
        crn_Beard = findViewById(R.id.crn_Beard);
        crn_Beard.setOnClickListener(this);
        crn_Tatoo = findViewById(R.id.crn_Tatoo);
        crn_Tatoo.setOnClickListener(this);
        crn_Cap = findViewById(R.id.crn_Cap);
        crn_Cap.setOnClickListener(this);
        crn_Hair = findViewById(R.id.crn_Hair);
        crn_Hair.setOnClickListener(this);
        crn_Goggle = findViewById(R.id.crn_Goggle);
        crn_Goggle.setOnClickListener(this);
        cro_Back = findViewById(R.id.cro_Back);
        cro_Back.setOnClickListener(this);
        cron_Grid = findViewById(R.id.cron_Grid);
    }

    @Override
    public void onClick(View view) {
        // Every category case repeats three steps for one list: build a new adapter, set it on the
        // grid, and call the SetSticker method with the same number. A tapped position picks the
        // image drawn there only while the adapter's list and the listener's list are the same.
        // Pairing different lists would return another id, or throw IndexOutOfBoundsException when
        // the listener's list is shorter; for example, position 25 in a 30-entry grid read against
        // the 24-entry listSticker4 throws. Ids not matched by any case are ignored.
        switch (view.getId()) {
            case R.id.crn_Turban:
                stickerAdapter = new StickerAdapter(this, listSticker1);
                cron_Grid.setAdapter(stickerAdapter);
                SetSticker1();
                break;
            case R.id.crn_Mustache:
                stickerAdapter = new StickerAdapter(this, listSticker2);
                cron_Grid.setAdapter(stickerAdapter);
                SetSticker2();
                break;
            case R.id.crn_Beard:
                stickerAdapter = new StickerAdapter(this, listSticker3);
                cron_Grid.setAdapter(stickerAdapter);
                SetSticker3();
                break;
            case R.id.crn_Tatoo:
                stickerAdapter = new StickerAdapter(this, listSticker4);
                cron_Grid.setAdapter(stickerAdapter);
                SetSticker4();
                break;
            case R.id.crn_Cap:
                stickerAdapter = new StickerAdapter(this, listSticker5);
                cron_Grid.setAdapter(stickerAdapter);
                SetSticker5();
                break;
            case R.id.crn_Hair:
                stickerAdapter = new StickerAdapter(this, listSticker6);
                cron_Grid.setAdapter(stickerAdapter);
                SetSticker6();
                break;
            case R.id.crn_Goggle:
                stickerAdapter = new StickerAdapter(this, listSticker7);
                cron_Grid.setAdapter(stickerAdapter);
                SetSticker7();
                break;
            case R.id.cro_Back:
                // Leaves without calling setResult, so the caller gets RESULT_CANCELED and
                // stickerAllId is left as it was.
                finish();
                break;
        }
    }

    /**
     * Installs the item listener for listSticker1. Each later SetSticker method differs only in
     * the list it reads, and each one replaces the grid's previous listener.
     */
    private void SetSticker1() {
        cron_Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Position indexes the list in display order. Tapping the fourth cell (position 3)
                // stores R.drawable.tur4, while position 0 stores R.drawable.tur20 because that id
                // was added first.
                stickerAllId = listSticker1.get(position);
                // The id is stored before finish, so it is already set by the time this activity's
                // result is delivered.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Reads listSticker2, the list the mustache button shows; its 30 entries allow positions 0 to
     * 29.
     */
    private void SetSticker2() {
        cron_Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                stickerAllId = listSticker2.get(position);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Reads listSticker3, shown by the beard button; its 30 entries allow positions 0 to 29.
     */
    private void SetSticker3() {
        cron_Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                stickerAllId = listSticker3.get(position);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Reads listSticker4, shown by the tattoo button; it holds only 24 entries, so valid positions
     * run from 0 to 23.
     */
    private void SetSticker4() {
        cron_Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                stickerAllId = listSticker4.get(position);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Reads listSticker5, shown by the cap button; its 30 entries allow positions 0 to 29.
     */
    private void SetSticker5() {
        cron_Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                stickerAllId = listSticker5.get(position);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Reads listSticker6, shown by the hair button; its 30 entries allow positions 0 to 29.
     */
    private void SetSticker6() {
        cron_Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                stickerAllId = listSticker6.get(position);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Reads listSticker7, shown by the goggle button; its 27 entries allow positions 0 to 26.
     */
    private void SetSticker7() {
        cron_Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                stickerAllId = listSticker7.get(position);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Adds thirty ids out of numeric order: tur20 sits at index 0 and tur1 at index 19, so the
     * grid's first cell is tur20. Reordering these lines reorders the grid and changes which id
     * each position returns.
     */
    private void listOFTurban() {
        listSticker1.add(R.drawable.tur20);
        listSticker1.add(R.drawable.tur2);
        listSticker1.add(R.drawable.tur3);
        listSticker1.add(R.drawable.tur4);
        listSticker1.add(R.drawable.tur5);
        listSticker1.add(R.drawable.tur6);
        listSticker1.add(R.drawable.tur7);
        listSticker1.add(R.drawable.tur8);
        listSticker1.add(R.drawable.tur9);
        listSticker1.add(R.drawable.tur10);
        listSticker1.add(R.drawable.tur11);
        listSticker1.add(R.drawable.tur12);
        listSticker1.add(R.drawable.tur13);
        listSticker1.add(R.drawable.tur14);
        listSticker1.add(R.drawable.tur15);
        listSticker1.add(R.drawable.tur16);
        listSticker1.add(R.drawable.tur17);
        listSticker1.add(R.drawable.tur18);
        listSticker1.add(R.drawable.tur19);
        listSticker1.add(R.drawable.tur1);
        listSticker1.add(R.drawable.tur21);
        listSticker1.add(R.drawable.tur22);
        listSticker1.add(R.drawable.tur23);
        listSticker1.add(R.drawable.tur24);
        listSticker1.add(R.drawable.tur25);
        listSticker1.add(R.drawable.tur26);
        listSticker1.add(R.drawable.tur27);
        listSticker1.add(R.drawable.tur28);
        listSticker1.add(R.drawable.tur29);
        listSticker1.add(R.drawable.tur30);
    }

    /**
     * Adds thirty ids in plain numeric order, from m1 at index 0 to m30 at index 29, so here
     * position plus one equals the suffix.
     */
    private void listOFMustache() {
        listSticker2.add(R.drawable.m1);
        listSticker2.add(R.drawable.m2);
        listSticker2.add(R.drawable.m3);
        listSticker2.add(R.drawable.m4);
        listSticker2.add(R.drawable.m5);
        listSticker2.add(R.drawable.m6);
        listSticker2.add(R.drawable.m7);
        listSticker2.add(R.drawable.m8);
        listSticker2.add(R.drawable.m9);
        listSticker2.add(R.drawable.m10);
        listSticker2.add(R.drawable.m11);
        listSticker2.add(R.drawable.m12);
        listSticker2.add(R.drawable.m13);
        listSticker2.add(R.drawable.m14);
        listSticker2.add(R.drawable.m15);
        listSticker2.add(R.drawable.m16);
        listSticker2.add(R.drawable.m17);
        listSticker2.add(R.drawable.m18);
        listSticker2.add(R.drawable.m19);
        listSticker2.add(R.drawable.m20);
        listSticker2.add(R.drawable.m21);
        listSticker2.add(R.drawable.m22);
        listSticker2.add(R.drawable.m23);
        listSticker2.add(R.drawable.m24);
        listSticker2.add(R.drawable.m25);
        listSticker2.add(R.drawable.m26);
        listSticker2.add(R.drawable.m27);
        listSticker2.add(R.drawable.m28);
        listSticker2.add(R.drawable.m29);
        listSticker2.add(R.drawable.m30);
    }

    /**
     * Adds thirty ids, several out of sequence: d15 comes first and d28 sits at index 15, so for
     * most entries the index and the suffix do not match.
     */
    private void listOFBeard() {
        listSticker3.add(R.drawable.d15);
        listSticker3.add(R.drawable.d1);
        listSticker3.add(R.drawable.d2);
        listSticker3.add(R.drawable.d3);
        listSticker3.add(R.drawable.d4);
        listSticker3.add(R.drawable.d5);
        listSticker3.add(R.drawable.d6);
        listSticker3.add(R.drawable.d7);
        listSticker3.add(R.drawable.d8);
        listSticker3.add(R.drawable.d9);
        listSticker3.add(R.drawable.d10);
        listSticker3.add(R.drawable.d11);
        listSticker3.add(R.drawable.d12);
        listSticker3.add(R.drawable.d13);
        listSticker3.add(R.drawable.d14);
        listSticker3.add(R.drawable.d28);
        listSticker3.add(R.drawable.d16);
        listSticker3.add(R.drawable.d17);
        listSticker3.add(R.drawable.d19);
        listSticker3.add(R.drawable.d18);
        listSticker3.add(R.drawable.d26);
        listSticker3.add(R.drawable.d20);
        listSticker3.add(R.drawable.d21);
        listSticker3.add(R.drawable.d22);
        listSticker3.add(R.drawable.d23);
        listSticker3.add(R.drawable.d24);
        listSticker3.add(R.drawable.d25);
        listSticker3.add(R.drawable.d27);
        listSticker3.add(R.drawable.d29);
        listSticker3.add(R.drawable.d30);
    }

    /**
     * Adds twenty-four ids, the shortest list here. ta22 sits at index 5, and no ta6, ta13, ta15,
     * ta16 or ta18 entry is added.
     */
    private void listOFTatoo() {
        listSticker4.add(R.drawable.ta1);
        listSticker4.add(R.drawable.ta2);
        listSticker4.add(R.drawable.ta3);
        listSticker4.add(R.drawable.ta4);
        listSticker4.add(R.drawable.ta5);
        listSticker4.add(R.drawable.ta22);
        listSticker4.add(R.drawable.ta7);
        listSticker4.add(R.drawable.ta8);
        listSticker4.add(R.drawable.ta9);
        listSticker4.add(R.drawable.ta10);
        listSticker4.add(R.drawable.ta11);
        listSticker4.add(R.drawable.ta12);
        listSticker4.add(R.drawable.ta25);
        listSticker4.add(R.drawable.ta14);
        listSticker4.add(R.drawable.ta21);
        listSticker4.add(R.drawable.ta23);
        listSticker4.add(R.drawable.ta17);
        listSticker4.add(R.drawable.ta24);
        listSticker4.add(R.drawable.ta19);
        listSticker4.add(R.drawable.ta20);
        listSticker4.add(R.drawable.ta26);
        listSticker4.add(R.drawable.ta27);
        listSticker4.add(R.drawable.ta29);
        listSticker4.add(R.drawable.ta28);
    }

    /**
     * Adds thirty ids: cap25 comes first and cap1 comes last at index 29, with cap2 to cap24 and
     * then cap26 to cap30 in between.
     */
    private void listOFCap() {
        listSticker5.add(R.drawable.cap25);
        listSticker5.add(R.drawable.cap2);
        listSticker5.add(R.drawable.cap3);
        listSticker5.add(R.drawable.cap4);
        listSticker5.add(R.drawable.cap5);
        listSticker5.add(R.drawable.cap6);
        listSticker5.add(R.drawable.cap7);
        listSticker5.add(R.drawable.cap8);
        listSticker5.add(R.drawable.cap9);
        listSticker5.add(R.drawable.cap10);
        listSticker5.add(R.drawable.cap11);
        listSticker5.add(R.drawable.cap12);
        listSticker5.add(R.drawable.cap13);
        listSticker5.add(R.drawable.cap14);
        listSticker5.add(R.drawable.cap15);
        listSticker5.add(R.drawable.cap16);
        listSticker5.add(R.drawable.cap17);
        listSticker5.add(R.drawable.cap18);
        listSticker5.add(R.drawable.cap19);
        listSticker5.add(R.drawable.cap20);
        listSticker5.add(R.drawable.cap21);
        listSticker5.add(R.drawable.cap22);
        listSticker5.add(R.drawable.cap23);
        listSticker5.add(R.drawable.cap24);
        listSticker5.add(R.drawable.cap26);
        listSticker5.add(R.drawable.cap27);
        listSticker5.add(R.drawable.cap28);
        listSticker5.add(R.drawable.cap29);
        listSticker5.add(R.drawable.cap30);
        listSticker5.add(R.drawable.cap1);
    }

    /**
     * Adds thirty ids: mostly odd and scattered suffixes fill indices 0 to 20, from h1 to h30, and
     * the rest follow from index 21, starting with h2.
     */
    private void listOFHair() {
        listSticker6.add(R.drawable.h1);
        listSticker6.add(R.drawable.h3);
        listSticker6.add(R.drawable.h5);
        listSticker6.add(R.drawable.h7);
        listSticker6.add(R.drawable.h10);
        listSticker6.add(R.drawable.h11);
        listSticker6.add(R.drawable.h12);
        listSticker6.add(R.drawable.h14);
        listSticker6.add(R.drawable.h16);
        listSticker6.add(R.drawable.h15);
        listSticker6.add(R.drawable.h19);
        listSticker6.add(R.drawable.h20);
        listSticker6.add(R.drawable.h22);
        listSticker6.add(R.drawable.h23);
        listSticker6.add(R.drawable.h24);
        listSticker6.add(R.drawable.h25);
        listSticker6.add(R.drawable.h26);
        listSticker6.add(R.drawable.h27);
        listSticker6.add(R.drawable.h28);
        listSticker6.add(R.drawable.h29);
        listSticker6.add(R.drawable.h30);
        listSticker6.add(R.drawable.h2);
        listSticker6.add(R.drawable.h4);
        listSticker6.add(R.drawable.h6);
        listSticker6.add(R.drawable.h8);
        listSticker6.add(R.drawable.h9);
        listSticker6.add(R.drawable.h13);
        listSticker6.add(R.drawable.h17);
        listSticker6.add(R.drawable.h18);
        listSticker6.add(R.drawable.h21);
    }

    /**
     * Adds twenty-seven ids, gg1 through gg27 each exactly once. gg25 comes first and gg1 sits at
     * index 11.
     */
    private void listOFGoggle() {
        listSticker7.add(R.drawable.gg25);
        listSticker7.add(R.drawable.gg8);
        listSticker7.add(R.drawable.gg9);
        listSticker7.add(R.drawable.gg10);
        listSticker7.add(R.drawable.gg20);
        listSticker7.add(R.drawable.gg21);
        listSticker7.add(R.drawable.gg22);
        listSticker7.add(R.drawable.gg23);
        listSticker7.add(R.drawable.gg24);
        listSticker7.add(R.drawable.gg26);
        listSticker7.add(R.drawable.gg27);
        listSticker7.add(R.drawable.gg1);
        listSticker7.add(R.drawable.gg2);
        listSticker7.add(R.drawable.gg3);
        listSticker7.add(R.drawable.gg4);
        listSticker7.add(R.drawable.gg5);
        listSticker7.add(R.drawable.gg6);
        listSticker7.add(R.drawable.gg7);
        listSticker7.add(R.drawable.gg11);
        listSticker7.add(R.drawable.gg12);
        listSticker7.add(R.drawable.gg13);
        listSticker7.add(R.drawable.gg14);
        listSticker7.add(R.drawable.gg15);
        listSticker7.add(R.drawable.gg16);
        listSticker7.add(R.drawable.gg17);
        listSticker7.add(R.drawable.gg18);
        listSticker7.add(R.drawable.gg19);
    }

    /**
     * Exits the same way as the back button: no result is set, so the caller receives
     * RESULT_CANCELED and stickerAllId keeps its earlier value.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
