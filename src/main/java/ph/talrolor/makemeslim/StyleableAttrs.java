/*
 * Groups integer attribute ids into public static final int arrays, one per named or numbered set,
 * with no methods of its own. A reader gets an id's meaning in a set only from its position, and
 * that position differs between arrays: the same id often sits at different indices in different
 * arrays, and several sets share long runs of ids. The int[] fields are not compile-time
 * constants, so the first access to any of them runs the static initializer, which builds every
 * array at once. final fixes only each reference, so the elements stay writable and a write is
 * seen by every reader of that array.
 */
package ph.talrolor.makemeslim;

/**
 * Attribute-id arrays of the application's styleable groups, one array per group.
 * Ids starting with 1684 are framework attributes, the others belong to the application.
 **/
public final class StyleableAttrs {

    /**
     * Holds 29 ids, so valid indices run 0 to 28. The index comes from position, not value:
     * 2130968876 is at index 12 here, at index 3 in attrIdSet_ClipSlider and at index 1 in
     * attrIdSet_21. An index worked out for one array cannot be reused for another, even when both
     * hold the same id.
     */
    public static final int[] attrIdSet_0 = {
            2130968641
            , 2130968648
            , 2130968649
            , 2130968792
            , 2130968793
            , 2130968794
            , 2130968795
            , 2130968796
            , 2130968797
            , 2130968835
            , 2130968851
            , 2130968852
            , 2130968876
            , 2130968969
            , 2130968976
            , 2130968982
            , 2130968983
            , 2130968986
            , 2130969000
            , 2130969018
            , 2130969128
            , 2130969206
            , 2130969254
            , 2130969261
            , 2130969262
            , 2130969357
            , 2130969361
            , 2130969451
            , 2130969463
    };

    /**
     * Length 1, so 0 is the only valid index. Its single id also opens attrIdSet_ItemView and
     * attrIdSet_70, where it likewise sits at index 0.
     */
    public static final int[] attrIdSet_1 = {
            16842931
    };

    /**
     * One id, at index 0 here. The same id is at index 11 in attrIdSet_LinearColumnsLayout and at
     * index 3 in attrIdSet_TwoWayView, so this entry's index holds only for this array.
     */
    public static final int[] attrIdSet_ActionMenuItemView = {
            16843071
    };

    /**
     * Declared with no ids, so its length is 0. A loop over it runs zero times, and reading any
     * index throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdSet_ActionMenuView = {
    };

    /**
     * Six ids, indices 0 to 5. 2130968641 and 2130968648 keep indices 0 and 1 both here and in
     * attrIdSet_0. 2130969463, however, is index 5 here and index 28 there, so shared ids do not
     * keep shared positions.
     */
    public static final int[] attrIdSet_4 = {
            2130968641
            , 2130968648
            , 2130968755
            , 2130968969
            , 2130969361
            , 2130969463
    };

    /**
     * Two ids, at indices 0 and 1. Neither value is adjacent to the other, so no index can be
     * derived from the ids themselves.
     */
    public static final int[] attrIdSet_5 = {
            2130968896
            , 2130969006
    };

    /**
     * Three consecutive ids, 2130968613 to 2130968615, at indices 0 to 2. Here the index equals
     * the id minus 2130968613, but only because the run has no gap; the same shortcut fails for
     * attrIdSet_PaintView.
     */
    public static final int[] attrIdSet_LinePageIndicator = {
            2130968613
            , 2130968614
            , 2130968615
    };

    /**
     * Eight ids. The single framework id is the smallest value and sits at index 0, ahead of the
     * seven application ids at indices 1 to 7.
     */
    public static final int[] attrIdSet_7 = {
            16842994
            , 2130968695
            , 2130968696
            , 2130969117
            , 2130969118
            , 2130969202
            , 2130969321
            , 2130969323
    };

    /**
     * Six framework ids and no application id. attrIdSet_121 holds the same six in the same order,
     * so an index picks the same id in both. They are still two separate array objects, and
     * writing an element of one leaves the other unchanged.
     */
    public static final int[] attrIdSet_ItemLayout = {
            16843036
            , 16843156
            , 16843157
            , 16843158
            , 16843532
            , 16843533
    };

    /**
     * Two ids. 16843161, at index 1 here, is also the only entry of attrIdSet_122 and the first
     * entry of attrIdSet_KeyPadFragment, both at index 0.
     */
    public static final int[] attrIdSet_Key = {
            16842960
            , 16843161
    };

    /**
     * Four framework ids at indices 0 to 3. This array shares only its first entry with
     * attrIdSet_Key, where that same id sits one place later.
     */
    public static final int[] attrIdSet_KeyPadFragment = {
            16843161
            , 16843849
            , 16843850
            , 16843851
    };

    /**
     * Eight ids: three framework ids at indices 0 to 2, then five application ids at indices 3 to
     * 7. 2130968876 is the first application id, at index 3.
     */
    public static final int[] attrIdSet_ClipSlider = {
            16842964
            , 16843919
            , 16844096
            , 2130968876
            , 2130968897
            , 2130969107
            , 2130969108
            , 2130969351
    };

    /**
     * Four ids with a gap after 2130969346, so 2130969348 lands at index 2 rather than 3.
     * Differences between ids therefore do not give positions.
     */
    public static final int[] attrIdSet_Color = {
            2130969345
            , 2130969346
            , 2130969348
            , 2130969349
    };

    /**
     * Two consecutive ids at indices 0 and 1.
     */
    public static final int[] attrIdSet_IconIndicator = {
            2130969104
            , 2130969105
    };

    /**
     * Four ids, with one framework id at index 0 ahead of three application ids at indices 1 to 3.
     */
    public static final int[] attrIdSet_EndlessScrollListView = {
            16843033
            , 2130969336
            , 2130969449
            , 2130969450
    };

    /**
     * Four ids. The framework id 16843074 is at index 0 here and at index 2 in attrIdSet_124.
     */
    public static final int[] attrIdSet_Gallery = {
            16843074
            , 2130969445
            , 2130969446
            , 2130969447
    };

    /**
     * Seven framework ids and no application id, at indices 0 to 6.
     */
    public static final int[] attrIdSet_GridView = {
            16842804
            , 16843117
            , 16843118
            , 16843119
            , 16843120
            , 16843666
            , 16843667
    };

    /**
     * Holds 21 ids, indices 0 to 20. It shares four ids with attrIdSet_128, but at other
     * positions: 2130968945 is index 15 here and index 12 there. 2130969110, at index 18 here, is
     * index 2 in both attrIdSet_84 and attrIdSet_85.
     */
    public static final int[] attrIdSet_HInputGauge = {
            16842804
            , 2130968635
            , 2130968636
            , 2130968637
            , 2130968638
            , 2130968639
            , 2130968860
            , 2130968861
            , 2130968862
            , 2130968863
            , 2130968865
            , 2130968866
            , 2130968867
            , 2130968868
            , 2130968921
            , 2130968945
            , 2130968954
            , 2130969040
            , 2130969110
            , 2130969401
            , 2130969429
    };

    /**
     * The largest set, with 127 ids and valid indices 0 to 126. Two framework ids fill indices 0
     * and 1, and application ids follow from index 2. The run from 2130968576 has a gap, so
     * 2130968588 is at index 14 and 2130968590 at index 15. An index counted as an offset from the
     * first application id is therefore wrong past that point.
     */
    public static final int[] attrIdSet_AdjustViewBounds = {
            16842839
            , 16842926
            , 2130968576
            , 2130968577
            , 2130968578
            , 2130968579
            , 2130968580
            , 2130968581
            , 2130968582
            , 2130968583
            , 2130968584
            , 2130968585
            , 2130968586
            , 2130968587
            , 2130968588
            , 2130968590
            , 2130968591
            , 2130968592
            , 2130968593
            , 2130968594
            , 2130968595
            , 2130968596
            , 2130968597
            , 2130968598
            , 2130968599
            , 2130968600
            , 2130968601
            , 2130968602
            , 2130968603
            , 2130968604
            , 2130968605
            , 2130968606
            , 2130968607
            , 2130968608
            , 2130968612
            , 2130968616
            , 2130968617
            , 2130968618
            , 2130968619
            , 2130968634
            , 2130968671
            , 2130968688
            , 2130968689
            , 2130968690
            , 2130968691
            , 2130968692
            , 2130968697
            , 2130968698
            , 2130968711
            , 2130968720
            , 2130968763
            , 2130968764
            , 2130968765
            , 2130968766
            , 2130968767
            , 2130968768
            , 2130968769
            , 2130968776
            , 2130968777
            , 2130968783
            , 2130968807
            , 2130968848
            , 2130968849
            , 2130968850
            , 2130968853
            , 2130968855
            , 2130968870
            , 2130968871
            , 2130968873
            , 2130968874
            , 2130968875
            , 2130968982
            , 2130968996
            , 2130969113
            , 2130969114
            , 2130969115
            , 2130969116
            , 2130969119
            , 2130969120
            , 2130969121
            , 2130969122
            , 2130969123
            , 2130969124
            , 2130969125
            , 2130969126
            , 2130969127
            , 2130969232
            , 2130969233
            , 2130969234
            , 2130969253
            , 2130969255
            , 2130969268
            , 2130969270
            , 2130969271
            , 2130969272
            , 2130969301
            , 2130969302
            , 2130969303
            , 2130969304
            , 2130969333
            , 2130969334
            , 2130969368
            , 2130969412
            , 2130969414
            , 2130969415
            , 2130969416
            , 2130969418
            , 2130969419
            , 2130969420
            , 2130969421
            , 2130969424
            , 2130969425
            , 2130969465
            , 2130969466
            , 2130969467
            , 2130969468
            , 2130969497
            , 2130969506
            , 2130969507
            , 2130969508
            , 2130969509
            , 2130969510
            , 2130969511
            , 2130969512
            , 2130969513
            , 2130969514
            , 2130969515
    };

    /**
     * Seven application ids, indices 0 to 6, with no framework id.
     */
    public static final int[] attrIdSet_AdsAttrs = {
            2130968642
            , 2130968652
            , 2130968654
            , 2130968984
            , 2130969161
            , 2130969211
            , 2130969496
    };

    /**
     * Nine ids. One framework id comes first at index 0, and eight application ids follow at
     * indices 1 to 8.
     */
    public static final int[] attrIdSet_AutofitTextView = {
            16843065
            , 2130968974
            , 2130969001
            , 2130969171
            , 2130969314
            , 2130969316
            , 2130969476
            , 2130969479
            , 2130969481
    };

    /**
     * Eleven ids, indices 0 to 10. Its last three ids, 2130969225, 2130969227 and 2130969228, are
     * indices 12 to 14 in attrIdSet_23 and 0 to 2 in attrIdSet_SegmentBar.
     */
    public static final int[] attrIdSet_21 = {
            2130968650
            , 2130968876
            , 2130968909
            , 2130968910
            , 2130968911
            , 2130968912
            , 2130968913
            , 2130968977
            , 2130969225
            , 2130969227
            , 2130969228
    };

    /**
     * A single application id at index 0.
     */
    public static final int[] attrIdSet_22 = {
            2130969013
    };

    /**
     * Eighteen ids, indices 0 to 17. Two framework ids come first, at indices 0 and 1. Its ids
     * from 2130969225 to 2130969231 sit at indices 12 to 15, and the pair 2130969309 and
     * 2130969312 closes the array at indices 16 and 17.
     */
    public static final int[] attrIdSet_23 = {
            16843039
            , 16843840
            , 2130968650
            , 2130968661
            , 2130968662
            , 2130968663
            , 2130968664
            , 2130968665
            , 2130968667
            , 2130968668
            , 2130968669
            , 2130968960
            , 2130969225
            , 2130969227
            , 2130969228
            , 2130969231
            , 2130969309
            , 2130969312
    };

    /**
     * One id, at index 0.
     */
    public static final int[] attrIdSet_24 = {
            2130968620
    };

    /**
     * Thirteen ids. 2130968798 to 2130968804 appear here without 2130968800 and 2130968803, so
     * 2130968801 is index 10 here and index 3 in attrIdSet_114, which keeps the full run.
     */
    public static final int[] attrIdSet_25 = {
            16843071
            , 16843072
            , 2130968701
            , 2130968702
            , 2130968703
            , 2130968705
            , 2130968706
            , 2130968707
            , 2130968798
            , 2130968799
            , 2130968801
            , 2130968802
            , 2130968804
    };

    /**
     * Holds 42 ids, indices 0 to 41. Seven framework ids fill indices 0 to 6, and the application
     * ids run from index 7.
     */
    public static final int[] attrIdSet_26 = {
            16842804
            , 16842901
            , 16842904
            , 16842923
            , 16843039
            , 16843087
            , 16843237
            , 2130968714
            , 2130968715
            , 2130968718
            , 2130968719
            , 2130968721
            , 2130968722
            , 2130968723
            , 2130968725
            , 2130968726
            , 2130968727
            , 2130968728
            , 2130968729
            , 2130968730
            , 2130968731
            , 2130968736
            , 2130968737
            , 2130968738
            , 2130968740
            , 2130968748
            , 2130968749
            , 2130968750
            , 2130968751
            , 2130968752
            , 2130968753
            , 2130968754
            , 2130968888
            , 2130968975
            , 2130968987
            , 2130968991
            , 2130969280
            , 2130969309
            , 2130969312
            , 2130969318
            , 2130969426
            , 2130969430
    };

    /**
     * Seven ids. 2130969305 and 2130969325 are indices 4 and 6 here and indices 1 and 2 in
     * attrIdSet_77.
     */
    public static final int[] attrIdSet_27 = {
            2130968713
            , 2130968732
            , 2130968733
            , 2130968734
            , 2130969305
            , 2130969324
            , 2130969325
    };

    /**
     * Three ids, indices 0 to 2. The gap after 2130969002 means the id just above the first is not
     * present.
     */
    public static final int[] attrIdSet_28 = {
            2130969002
            , 2130969004
            , 2130969005
    };

    public static final int[] attrIdSet_29 = {
            2130968744
            , 2130968747
    };

    /**
     * Three ids. 2130969153, at index 1 here, is the only entry of attrIdSet_105.
     */
    public static final int[] attrIdSet_30 = {
            2130968745
            , 2130969153
            , 2130969306
    };

    /**
     * Twenty application ids, indices 0 to 19.
     */
    public static final int[] attrIdSet_31 = {
            2130968759
            , 2130968760
            , 2130968805
            , 2130968899
            , 2130968900
            , 2130968901
            , 2130968902
            , 2130968903
            , 2130968904
            , 2130968905
            , 2130968908
            , 2130968956
            , 2130969164
            , 2130969296
            , 2130969298
            , 2130969352
            , 2130969451
            , 2130969453
            , 2130969454
            , 2130969464
    };

    /**
     * Two consecutive ids at indices 0 and 1.
     */
    public static final int[] attrIdSet_AlphaColorItem = {
            2130969048
            , 2130969049
    };

    /**
     * Three ids. 16843551 is at index 1 here and at index 0 in attrIdSet_ScreenOverlayView.
     */
    public static final int[] attrIdSet_33 = {
            16843173
            , 16843551
            , 2130968621
    };

    /**
     * Four ids. 2130968699, at index 1 here, opens both attrIdSet_PageIndicatorView and
     * attrIdSet_82 at index 0.
     */
    public static final int[] attrIdSet_34 = {
            16843015
            , 2130968693
            , 2130968699
            , 2130968700
    };

    /**
     * Holds 109 ids, indices 0 to 108, and skips 2130969092 between 2130969091 and 2130969093.
     * attrIdSet_38 is close to it but inserts 16843189 and 16843190 at indices 13 and 14. As a
     * result 16843551 is index 13 here but index 15 there, so indices from the two cannot be
     * swapped.
     */
    public static final int[] attrIdSet_LinearColumnsLayout = {
            16842948
            , 16842960
            , 16842972
            , 16842996
            , 16842997
            , 16842999
            , 16843000
            , 16843001
            , 16843002
            , 16843039
            , 16843040
            , 16843071
            , 16843072
            , 16843551
            , 16843552
            , 16843553
            , 16843554
            , 16843555
            , 16843556
            , 16843557
            , 16843558
            , 16843559
            , 16843560
            , 16843701
            , 16843702
            , 16843770
            , 16843840
            , 2130968624
            , 2130968656
            , 2130968657
            , 2130968658
            , 2130968710
            , 2130968788
            , 2130968859
            , 2130968923
            , 2130968924
            , 2130968925
            , 2130968926
            , 2130968927
            , 2130968928
            , 2130968929
            , 2130968930
            , 2130968931
            , 2130968932
            , 2130968933
            , 2130968934
            , 2130968935
            , 2130968937
            , 2130968938
            , 2130968939
            , 2130968940
            , 2130968941
            , 2130969050
            , 2130969051
            , 2130969052
            , 2130969053
            , 2130969054
            , 2130969055
            , 2130969056
            , 2130969057
            , 2130969058
            , 2130969059
            , 2130969060
            , 2130969061
            , 2130969062
            , 2130969063
            , 2130969064
            , 2130969065
            , 2130969066
            , 2130969067
            , 2130969068
            , 2130969069
            , 2130969070
            , 2130969071
            , 2130969072
            , 2130969073
            , 2130969074
            , 2130969075
            , 2130969076
            , 2130969077
            , 2130969078
            , 2130969079
            , 2130969080
            , 2130969081
            , 2130969082
            , 2130969083
            , 2130969084
            , 2130969085
            , 2130969086
            , 2130969087
            , 2130969088
            , 2130969089
            , 2130969090
            , 2130969091
            , 2130969093
            , 2130969094
            , 2130969095
            , 2130969096
            , 2130969097
            , 2130969098
            , 2130969099
            , 2130969100
            , 2130969196
            , 2130969197
            , 2130969240
            , 2130969247
            , 2130969485
            , 2130969487
            , 2130969498
    };

    /**
     * Ninety ids, indices 0 to 89, ending with 2130969103. Much of the long run from 2130969050
     * onward matches attrIdSet_LinearColumnsLayout, but different framework ids come before it, so
     * the shared ids sit at other indices.
     */
    public static final int[] attrIdSet_InlineActivityBox = {
            16842948
            , 16842965
            , 16842966
            , 16842967
            , 16842968
            , 16842969
            , 16842972
            , 16843039
            , 16843040
            , 16843071
            , 16843072
            , 16843699
            , 16843700
            , 16843840
            , 2130968656
            , 2130968657
            , 2130968658
            , 2130968710
            , 2130968785
            , 2130968788
            , 2130968923
            , 2130968924
            , 2130968925
            , 2130968926
            , 2130968927
            , 2130968928
            , 2130968929
            , 2130968930
            , 2130968931
            , 2130968932
            , 2130968933
            , 2130968934
            , 2130968935
            , 2130968937
            , 2130968938
            , 2130968939
            , 2130968940
            , 2130968941
            , 2130969042
            , 2130969050
            , 2130969051
            , 2130969052
            , 2130969053
            , 2130969054
            , 2130969055
            , 2130969056
            , 2130969057
            , 2130969058
            , 2130969059
            , 2130969060
            , 2130969061
            , 2130969062
            , 2130969063
            , 2130969064
            , 2130969065
            , 2130969066
            , 2130969067
            , 2130969068
            , 2130969069
            , 2130969070
            , 2130969071
            , 2130969072
            , 2130969073
            , 2130969074
            , 2130969075
            , 2130969076
            , 2130969077
            , 2130969078
            , 2130969079
            , 2130969080
            , 2130969081
            , 2130969082
            , 2130969083
            , 2130969084
            , 2130969085
            , 2130969086
            , 2130969087
            , 2130969088
            , 2130969089
            , 2130969090
            , 2130969091
            , 2130969093
            , 2130969094
            , 2130969095
            , 2130969096
            , 2130969097
            , 2130969098
            , 2130969099
            , 2130969100
            , 2130969103
    };

    /**
     * Two application ids at indices 0 and 1.
     */
    public static final int[] attrIdSet_IconsAttrs = {
            2130968790
            , 2130969251
    };

    /**
     * Holds 111 ids, so the last entry, 2130969487, is index 110. It includes 2130968847 and
     * leaves out 2130969498, which attrIdSet_LinearColumnsLayout keeps as its last entry.
     */
    public static final int[] attrIdSet_38 = {
            16842948
            , 16842960
            , 16842972
            , 16842996
            , 16842997
            , 16842999
            , 16843000
            , 16843001
            , 16843002
            , 16843039
            , 16843040
            , 16843071
            , 16843072
            , 16843189
            , 16843190
            , 16843551
            , 16843552
            , 16843553
            , 16843554
            , 16843555
            , 16843556
            , 16843557
            , 16843558
            , 16843559
            , 16843560
            , 16843701
            , 16843702
            , 16843770
            , 16843840
            , 2130968624
            , 2130968656
            , 2130968657
            , 2130968658
            , 2130968710
            , 2130968788
            , 2130968847
            , 2130968859
            , 2130968923
            , 2130968924
            , 2130968925
            , 2130968926
            , 2130968927
            , 2130968928
            , 2130968929
            , 2130968930
            , 2130968931
            , 2130968932
            , 2130968933
            , 2130968934
            , 2130968935
            , 2130968937
            , 2130968938
            , 2130968939
            , 2130968940
            , 2130968941
            , 2130969050
            , 2130969051
            , 2130969052
            , 2130969053
            , 2130969054
            , 2130969055
            , 2130969056
            , 2130969057
            , 2130969058
            , 2130969059
            , 2130969060
            , 2130969061
            , 2130969062
            , 2130969063
            , 2130969064
            , 2130969065
            , 2130969066
            , 2130969067
            , 2130969068
            , 2130969069
            , 2130969070
            , 2130969071
            , 2130969072
            , 2130969073
            , 2130969074
            , 2130969075
            , 2130969076
            , 2130969077
            , 2130969078
            , 2130969079
            , 2130969080
            , 2130969081
            , 2130969082
            , 2130969083
            , 2130969084
            , 2130969085
            , 2130969086
            , 2130969087
            , 2130969088
            , 2130969089
            , 2130969090
            , 2130969091
            , 2130969093
            , 2130969094
            , 2130969095
            , 2130969096
            , 2130969097
            , 2130969098
            , 2130969099
            , 2130969100
            , 2130969196
            , 2130969197
            , 2130969240
            , 2130969247
            , 2130969485
            , 2130969487
    };

    /**
     * Two application ids at indices 0 and 1.
     */
    public static final int[] attrIdSet_ItemTextViewExtend = {
            2130969036
            , 2130969350
    };

    /**
     * Seven ids. The framework id sits at index 0, and six application ids follow at indices 1 to
     * 6.
     */
    public static final int[] attrIdSet_ItemView = {
            16842931
            , 2130969045
            , 2130969046
            , 2130969047
            , 2130969092
            , 2130969101
            , 2130969102
    };

    /**
     * Nine ids with a gap between 2130968834 and 2130968836, so 2130968836 is index 7, not 8.
     */
    public static final int[] attrIdSet_41 = {
            2130968633
            , 2130968829
            , 2130968830
            , 2130968831
            , 2130968832
            , 2130968833
            , 2130968834
            , 2130968836
            , 2130968837
    };

    /**
     * One id. The adjacent value 2130968943 lives alone in attrIdSet_43, so the two ids are not
     * read through a shared array.
     */
    public static final int[] attrIdSet_42 = {
            2130968944
    };

    public static final int[] attrIdSet_43 = {
            2130968943
    };

    /**
     * Eight application ids, indices 0 to 7.
     */
    public static final int[] attrIdSet_44 = {
            2130968630
            , 2130968631
            , 2130968655
            , 2130968762
            , 2130968864
            , 2130968959
            , 2130969332
            , 2130969433
    };

    /**
     * Six ids. 2130968876 is index 1 here.
     */
    public static final int[] attrIdSet_45 = {
            2130968758
            , 2130968876
            , 2130968906
            , 2130968975
            , 2130969318
            , 2130969322
    };

    /**
     * Two ids. Its first, 2130968659, is also the only entry of attrIdSet_48.
     */
    public static final int[] attrIdSet_46 = {
            2130968659
            , 2130968660
    };

    /**
     * Seventeen ids, indices 0 to 16. A single framework id sits at index 0.
     */
    public static final int[] attrIdSet_47 = {
            16842766
            , 2130968650
            , 2130968651
            , 2130968670
            , 2130968876
            , 2130968888
            , 2130968914
            , 2130968915
            , 2130968975
            , 2130968985
            , 2130969163
            , 2130969260
            , 2130969280
            , 2130969309
            , 2130969312
            , 2130969318
            , 2130969493
    };

    public static final int[] attrIdSet_48 = {
            2130968659
    };

    /**
     * Two ids, at indices 0 and 1.
     */
    public static final int[] attrIdSet_49 = {
            2130969027
            , 2130969111
    };

    /**
     * Seven consecutive ids, 2130968946 to 2130968952, at indices 0 to 6.
     */
    public static final int[] attrIdSet_50 = {
            2130968946
            , 2130968947
            , 2130968948
            , 2130968949
            , 2130968950
            , 2130968951
            , 2130968952
    };

    /**
     * Ten ids. Five framework ids fill indices 0 to 4, and five application ids fill indices 5 to
     * 9.
     */
    public static final int[] attrIdSet_BadgeView = {
            16844082
            , 16844083
            , 16844095
            , 16844143
            , 16844144
            , 2130968942
            , 2130968953
            , 2130968954
            , 2130968955
            , 2130969492
    };

    public static final int[] attrIdSet_52 = {
            16843017
            , 16843264
            , 2130968957
    };

    /**
     * Three ids. attrIdSet_54 is this set without 16842960, so 16842961 is index 2 here and index
     * 1 there.
     */
    public static final int[] attrIdSet_53 = {
            16842755
            , 16842960
            , 16842961
    };

    public static final int[] attrIdSet_54 = {
            16842755
            , 16842961
    };

    /**
     * Twelve framework ids and no application id, indices 0 to 11.
     */
    public static final int[] attrIdSet_55 = {
            16843165
            , 16843166
            , 16843169
            , 16843170
            , 16843171
            , 16843172
            , 16843265
            , 16843275
            , 16844048
            , 16844049
            , 16844050
            , 16844051
    };

    public static final int[] attrIdSet_56 = {
            16843173
            , 16844052
    };

    public static final int[] attrIdSet_57 = {
            2130968962
            , 2130968963
            , 2130968964
            , 2130968965
            , 2130969307
            , 2130969308
    };

    /**
     * Nine application ids, indices 0 to 8.
     */
    public static final int[] attrIdSet_SignatureView = {
            2130968623
            , 2130968687
            , 2130968806
            , 2130968826
            , 2130969222
            , 2130969281
            , 2130969282
            , 2130969293
            , 2130969500
    };

    /**
     * Four ids that also close attrIdSet_23, there at indices 12 to 15.
     */
    public static final int[] attrIdSet_SegmentBar = {
            2130969225
            , 2130969227
            , 2130969228
            , 2130969231
    };

    /**
     * Eighteen ids. attrIdSet_134 repeats its entries from index 1 to 11 at indices 0 to 10, one
     * place earlier.
     */
    public static final int[] attrIdSet_ScreenOverlayView = {
            16843551
            , 16843552
            , 16843553
            , 16843554
            , 16843555
            , 16843556
            , 16843557
            , 16843558
            , 16843559
            , 16843560
            , 16843770
            , 16843840
            , 2130968828
            , 2130968958
            , 2130969196
            , 2130969198
            , 2130969485
            , 2130969487
    };

    /**
     * Twenty ids. It matches attrIdSet_66 for indices 0 to 15. At index 16 this array has
     * 2130969502 and attrIdSet_66 has 2130969501, so from there on the same index names different
     * ids.
     */
    public static final int[] attrIdSet_61 = {
            16843551
            , 16843554
            , 16843555
            , 16843556
            , 16843557
            , 16843558
            , 16843559
            , 16843560
            , 16843770
            , 16843840
            , 2130968828
            , 2130968958
            , 2130969196
            , 2130969198
            , 2130969485
            , 2130969487
            , 2130969502
            , 2130969503
            , 2130969504
            , 2130969505
    };

    /**
     * Empty, like attrIdSet_63 and attrIdSet_64. Each has length 0, and any indexed read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdSet_62 = {
    };

    public static final int[] attrIdSet_63 = {
    };

    public static final int[] attrIdSet_64 = {
    };

    /**
     * Twelve application ids, indices 0 to 11.
     */
    public static final int[] attrIdSet_65 = {
            2130968828
            , 2130968859
            , 2130968958
            , 2130969034
            , 2130969198
            , 2130969240
            , 2130969242
            , 2130969243
            , 2130969244
            , 2130969245
            , 2130969326
            , 2130969485
    };

    public static final int[] attrIdSet_66 = {
            16843551
            , 16843554
            , 16843555
            , 16843556
            , 16843557
            , 16843558
            , 16843559
            , 16843560
            , 16843770
            , 16843840
            , 2130968828
            , 2130968958
            , 2130969196
            , 2130969198
            , 2130969485
            , 2130969487
            , 2130969501
            , 2130969502
            , 2130969503
            , 2130969504
    };

    /**
     * Ten application ids, indices 0 to 9.
     */
    public static final int[] attrIdSet_67 = {
            2130968958
            , 2130969198
            , 2130969199
            , 2130969200
            , 2130969213
            , 2130969215
            , 2130969216
            , 2130969489
            , 2130969490
            , 2130969491
    };

    /**
     * Holds 67 ids, indices 0 to 66. Within its long run it skips 2130969081, so ids after
     * 2130969080 sit one index earlier than a gap-free count would give.
     */
    public static final int[] attrIdSet_68 = {
            16842948
            , 16842996
            , 16842997
            , 16842999
            , 16843000
            , 16843001
            , 16843002
            , 16843701
            , 16843702
            , 2130968656
            , 2130968657
            , 2130968658
            , 2130968710
            , 2130968788
            , 2130969050
            , 2130969051
            , 2130969052
            , 2130969053
            , 2130969054
            , 2130969055
            , 2130969056
            , 2130969057
            , 2130969058
            , 2130969059
            , 2130969060
            , 2130969061
            , 2130969062
            , 2130969063
            , 2130969064
            , 2130969065
            , 2130969066
            , 2130969067
            , 2130969068
            , 2130969069
            , 2130969070
            , 2130969071
            , 2130969072
            , 2130969073
            , 2130969074
            , 2130969075
            , 2130969076
            , 2130969077
            , 2130969078
            , 2130969079
            , 2130969080
            , 2130969082
            , 2130969083
            , 2130969084
            , 2130969085
            , 2130969086
            , 2130969087
            , 2130969088
            , 2130969089
            , 2130969090
            , 2130969091
            , 2130969093
            , 2130969094
            , 2130969095
            , 2130969096
            , 2130969097
            , 2130969098
            , 2130969099
            , 2130969100
            , 2130969162
            , 2130969166
            , 2130969170
            , 2130969174
    };

    /**
     * Nine ids. Five framework ids come at indices 0 to 4, then four application ids.
     */
    public static final int[] attrIdSet_69 = {
            16842927
            , 16842948
            , 16843046
            , 16843047
            , 16843048
            , 2130968852
            , 2130968854
            , 2130969167
            , 2130969317
    };

    public static final int[] attrIdSet_70 = {
            16842931
            , 16842996
            , 16842997
            , 16843137
    };

    public static final int[] attrIdSet_71 = {
            2130968999
            , 2130969003
    };

    public static final int[] attrIdSet_72 = {
            16843436
            , 16843437
    };

    /**
     * Four consecutive ids at indices 0 to 3.
     */
    public static final int[] attrIdSet_73 = {
            2130968643
            , 2130968644
            , 2130968645
            , 2130968646
    };

    /**
     * Five consecutive ids, 2130969130 to 2130969134, at indices 0 to 4.
     */
    public static final int[] attrIdSet_74 = {
            2130969130
            , 2130969131
            , 2130969132
            , 2130969133
            , 2130969134
    };

    public static final int[] attrIdSet_75 = {
            16843296
    };

    /**
     * Twenty-one ids. 16843191 to 16843194 sit at indices 1 to 4 here and at indices 0 to 3 in
     * attrIdSet_79.
     */
    public static final int[] attrIdSet_76 = {
            16842964
            , 16843191
            , 16843192
            , 16843193
            , 16843194
            , 16843237
            , 2130968650
            , 2130968651
            , 2130968814
            , 2130968876
            , 2130968986
            , 2130968988
            , 2130968989
            , 2130968990
            , 2130968992
            , 2130968993
            , 2130969280
            , 2130969309
            , 2130969312
            , 2130969353
            , 2130969354
    };

    public static final int[] attrIdSet_77 = {
            2130968712
            , 2130969305
            , 2130969325
    };

    /**
     * Ten ids. One framework id sits at index 0.
     */
    public static final int[] attrIdSet_78 = {
            16843277
            , 2130968838
            , 2130968839
            , 2130968840
            , 2130968841
            , 2130969210
            , 2130969269
            , 2130969516
            , 2130969517
            , 2130969518
    };

    public static final int[] attrIdSet_79 = {
            16843191
            , 16843192
            , 16843193
            , 16843194
            , 2130969011
            , 2130969020
            , 2130969021
            , 2130969028
            , 2130969029
            , 2130969033
    };

    /**
     * Twelve ids. The pair 2130969309 and 2130969312 sits at indices 7 and 8 here.
     */
    public static final int[] attrIdSet_SplitActionBarWhenNarrow = {
            16843237
            , 2130968704
            , 2130968714
            , 2130968716
            , 2130968717
            , 2130968718
            , 2130969280
            , 2130969309
            , 2130969312
            , 2130969347
            , 2130969353
            , 2130969354
    };

    /**
     * Same two ids in the same order as attrIdSet_82, but a separate array object.
     */
    public static final int[] attrIdSet_PageIndicatorView = {
            2130968699
            , 2130969494
    };

    public static final int[] attrIdSet_82 = {
            2130968699
            , 2130969494
    };

    public static final int[] attrIdSet_83 = {
            2130969309
            , 2130969312
    };

    /**
     * Three ids. This array differs from attrIdSet_85 only at index 0. 16844159 and 2130969110 sit
     * at indices 1 and 2 in both.
     */
    public static final int[] attrIdSet_84 = {
            16843958
            , 16844159
            , 2130969110
    };

    public static final int[] attrIdSet_85 = {
            16842804
            , 16844159
            , 2130969110
    };

    public static final int[] attrIdSet_86 = {
            2130968746
            , 2130969035
    };

    public static final int[] attrIdSet_87 = {
            2130969205
            , 2130969358
            , 2130969452
    };

    /**
     * Six framework ids. 16843232, at index 5, is not in attrIdSet_89, whose indices past 16843231
     * do not line up with this array.
     */
    public static final int[] attrIdSet_ToggleButton = {
            16842766
            , 16842960
            , 16843156
            , 16843230
            , 16843231
            , 16843232
    };

    /**
     * Twenty-three ids. Thirteen framework ids fill indices 0 to 12.
     */
    public static final int[] attrIdSet_89 = {
            16842754
            , 16842766
            , 16842960
            , 16843014
            , 16843156
            , 16843230
            , 16843231
            , 16843233
            , 16843234
            , 16843235
            , 16843236
            , 16843237
            , 16843375
            , 2130968589
            , 2130968609
            , 2130968611
            , 2130968622
            , 2130968791
            , 2130968992
            , 2130968993
            , 2130969212
            , 2130969315
            , 2130969470
    };

    /**
     * Nine ids. Seven framework ids come first, then application ids at indices 7 and 8.
     */
    public static final int[] attrIdSet_QuickReturnAttrs = {
            16842926
            , 16843052
            , 16843053
            , 16843054
            , 16843055
            , 16843056
            , 16843057
            , 2130969259
            , 2130969355
    };

    /**
     * Six consecutive ids, 2130969175 to 2130969180, at indices 0 to 5.
     */
    public static final int[] attrIdSet_RelativeGroupIndicatorView = {
            2130969175
            , 2130969176
            , 2130969177
            , 2130969178
            , 2130969179
            , 2130969180
    };

    public static final int[] attrIdSet_RelativeOutlineGroup = {
            2130968624
            , 2130968859
            , 2130969195
            , 2130969197
            , 2130969240
            , 2130969485
    };

    public static final int[] attrIdSet_SVGSeekBar = {
            2130969214
            , 2130969217
    };

    public static final int[] attrIdSet_ScaledItemView = {
            2130968628
            , 2130968827
            , 2130969042
            , 2130969181
            , 2130969196
            , 2130969319
    };

    /**
     * Two ids. 2130969043 is index 1 here and index 5 in attrIdSet_ItemHeaderListView.
     */
    public static final int[] attrIdSet_SeekBarPreference = {
            2130968842
            , 2130969043
    };

    public static final int[] attrIdSet_ScalableSlider = {
            2130969398
            , 2130969399
            , 2130969400
    };

    public static final int[] attrIdSet_97 = {
            2130968650
            , 2130968876
            , 2130969010
            , 2130969015
            , 2130969016
            , 2130969019
            , 2130969031
            , 2130969032
            , 2130969033
            , 2130969039
            , 2130969168
    };

    public static final int[] attrIdSet_98 = {
            2130968968
            , 2130969169
    };

    /**
     * Twenty-three ids, indices 0 to 22. Three framework ids fill indices 0 to 2.
     */
    public static final int[] attrIdSet_99 = {
            16842964
            , 16842973
            , 16843039
            , 2130968876
            , 2130968968
            , 2130969010
            , 2130969012
            , 2130969014
            , 2130969015
            , 2130969016
            , 2130969017
            , 2130969020
            , 2130969021
            , 2130969022
            , 2130969023
            , 2130969024
            , 2130969025
            , 2130969026
            , 2130969030
            , 2130969033
            , 2130969168
            , 2130969309
            , 2130969312
    };

    public static final int[] attrIdSet_100 = {
            2130968743
            , 2130969397
    };

    /**
     * Twelve application ids, indices 0 to 11.
     */
    public static final int[] attrIdSet_101 = {
            2130968856
            , 2130968857
            , 2130968858
            , 2130969109
            , 2130969158
            , 2130969165
            , 2130969201
            , 2130969209
            , 2130969218
            , 2130969472
            , 2130969473
            , 2130969474
    };

    public static final int[] attrIdSet_102 = {
            16843126
            , 16843465
            , 2130969221
    };

    public static final int[] attrIdSet_103 = {
            2130969344
    };

    public static final int[] attrIdSet_104 = {
            16842972
            , 16843551
            , 2130969081
            , 2130969196
            , 2130969498
    };

    public static final int[] attrIdSet_105 = {
            2130969153
    };

    public static final int[] attrIdSet_106 = {
            2130969172
            , 2130969495
    };

    public static final int[] attrIdSet_107 = {
            2130969224
            , 2130969230
    };

    /**
     * Twelve ids. Three framework ids fill indices 0 to 2.
     */
    public static final int[] attrIdSet_108 = {
            16842948
            , 16842987
            , 16842993
            , 2130968916
            , 2130968917
            , 2130968918
            , 2130968919
            , 2130968920
            , 2130969044
            , 2130969279
            , 2130969331
            , 2130969337
    };

    /**
     * Ten consecutive ids, 2130969283 to 2130969292, at indices 0 to 9.
     */
    public static final int[] attrIdSet_109 = {
            2130969283
            , 2130969284
            , 2130969285
            , 2130969286
            , 2130969287
            , 2130969288
            , 2130969289
            , 2130969290
            , 2130969291
            , 2130969292
    };

    public static final int[] attrIdSet_110 = {
            2130969007
    };

    public static final int[] attrIdSet_111 = {
            2130968666
    };

    /**
     * Seventeen ids. Four framework ids fill indices 0 to 3.
     */
    public static final int[] attrIdSet_112 = {
            16842970
            , 16843039
            , 16843296
            , 16843364
            , 2130968748
            , 2130968784
            , 2130968843
            , 2130968961
            , 2130968994
            , 2130969041
            , 2130969266
            , 2130969267
            , 2130969299
            , 2130969300
            , 2130969356
            , 2130969365
            , 2130969499
    };

    /**
     * Ten ids with 2130968814 missing from the run, so 2130968815 is index 5 and the last id,
     * 2130968819, is index 9.
     */
    public static final int[] attrIdSet_113 = {
            2130968809
            , 2130968810
            , 2130968811
            , 2130968812
            , 2130968813
            , 2130968815
            , 2130968816
            , 2130968817
            , 2130968818
            , 2130968819
    };

    public static final int[] attrIdSet_114 = {
            2130968798
            , 2130968799
            , 2130968800
            , 2130968801
            , 2130968802
            , 2130968803
            , 2130968804
            , 2130969309
            , 2130969312
            , 2130969353
            , 2130969354
    };

    public static final int[] attrIdSet_115 = {
            2130968709
            , 2130968995
            , 2130968997
            , 2130968998
            , 2130969106
            , 2130969263
            , 2130969264
            , 2130969265
            , 2130969471
    };

    /**
     * Twenty-two ids, indices 0 to 21. Five framework ids fill indices 0 to 4.
     */
    public static final int[] attrIdSet_116 = {
            16842766
            , 16842788
            , 16843078
            , 16843486
            , 16843487
            , 2130968966
            , 2130968967
            , 2130969037
            , 2130969038
            , 2130969434
            , 2130969435
            , 2130969436
            , 2130969437
            , 2130969438
            , 2130969442
            , 2130969443
            , 2130969444
            , 2130969448
            , 2130969476
            , 2130969477
            , 2130969478
            , 2130969480
    };

    public static final int[] attrIdSet_117 = {
            2130969328
            , 2130969329
            , 2130969330
    };

    public static final int[] attrIdSet_118 = {
            16843039
            , 2130968610
            , 2130968625
            , 2130968647
            , 2130968650
            , 2130968651
            , 2130968876
            , 2130969159
    };

    /**
     * Five ids. Four framework ids come first, and 2130969254 sits at index 4.
     */
    public static final int[] attrIdSet_MyFrameLayout = {
            16842930
            , 16843126
            , 16843131
            , 16843362
            , 2130969254
    };

    public static final int[] attrIdSet_120 = {
            16842960
            , 2130968789
    };

    public static final int[] attrIdSet_121 = {
            16843036
            , 16843156
            , 16843157
            , 16843158
            , 16843532
            , 16843533
    };

    public static final int[] attrIdSet_122 = {
            16843161
    };

    public static final int[] attrIdSet_123 = {
            2130968844
    };

    /**
     * Fourteen ids, indices 0 to 13. Three framework ids fill indices 0 to 2.
     */
    public static final int[] attrIdSet_124 = {
            16843044
            , 16843045
            , 16843074
            , 2130969320
            , 2130969335
            , 2130969366
            , 2130969367
            , 2130969369
            , 2130969439
            , 2130969440
            , 2130969441
            , 2130969475
            , 2130969482
            , 2130969483
    };

    /**
     * One id, which is index 1 in attrIdSet_PageIndicatorView and attrIdSet_82.
     */
    public static final int[] attrIdSet_125 = {
            2130969494
    };

    public static final int[] attrIdSet_PageScrollView = {
            16842754
            , 16842994
            , 16843087
    };

    /**
     * Twenty-six ids. The run 2130969370 to 2130969392 fills indices 0 to 22 and then skips
     * 2130969393. So 2130969394 is index 23, even though it lies 24 above the first id.
     */
    public static final int[] attrIdSet_PaintView = {
            2130969370
            , 2130969371
            , 2130969372
            , 2130969373
            , 2130969374
            , 2130969375
            , 2130969376
            , 2130969377
            , 2130969378
            , 2130969379
            , 2130969380
            , 2130969381
            , 2130969382
            , 2130969383
            , 2130969384
            , 2130969385
            , 2130969386
            , 2130969387
            , 2130969388
            , 2130969389
            , 2130969390
            , 2130969391
            , 2130969392
            , 2130969394
            , 2130969395
            , 2130969396
    };

    /**
     * Sixteen ids. Twelve framework ids fill indices 0 to 11, and four application ids fill
     * indices 12 to 15.
     */
    public static final int[] attrIdSet_128 = {
            16842901
            , 16842902
            , 16842903
            , 16842904
            , 16842906
            , 16842907
            , 16843105
            , 16843106
            , 16843107
            , 16843108
            , 16843692
            , 16844165
            , 2130968945
            , 2130968954
            , 2130969401
            , 2130969429
    };

    public static final int[] attrIdSet_129 = {
            2130969427
    };

    /**
     * Holds 65 ids, indices 0 to 64. Five framework ids lead, and the application ids fall into
     * several separate runs.
     */
    public static final int[] attrIdSet_130 = {
            16842766
            , 16842906
            , 16843039
            , 16843071
            , 16843088
            , 2130968676
            , 2130968677
            , 2130968678
            , 2130968679
            , 2130968680
            , 2130968681
            , 2130968682
            , 2130968683
            , 2130968684
            , 2130968685
            , 2130968686
            , 2130968820
            , 2130968821
            , 2130968822
            , 2130968823
            , 2130968824
            , 2130968825
            , 2130968880
            , 2130968881
            , 2130968882
            , 2130968883
            , 2130968884
            , 2130968885
            , 2130968889
            , 2130968890
            , 2130968891
            , 2130968892
            , 2130968893
            , 2130968894
            , 2130968895
            , 2130968898
            , 2130968970
            , 2130968971
            , 2130968972
            , 2130968973
            , 2130968978
            , 2130968979
            , 2130968980
            , 2130968981
            , 2130969235
            , 2130969236
            , 2130969237
            , 2130969238
            , 2130969239
            , 2130969248
            , 2130969249
            , 2130969250
            , 2130969256
            , 2130969257
            , 2130969258
            , 2130969309
            , 2130969312
            , 2130969339
            , 2130969340
            , 2130969341
            , 2130969342
            , 2130969343
            , 2130969362
            , 2130969363
            , 2130969364
    };

    public static final int[] attrIdSet_131 = {
            16842804
            , 2130968886
            , 2130968887
    };

    /**
     * Thirty ids. 2130968792 to 2130968797 sit at indices 5 to 10 here and at indices 3 to 8 in
     * attrIdSet_0.
     */
    public static final int[] attrIdSet_Toolbar = {
            16842927
            , 16843072
            , 2130968694
            , 2130968756
            , 2130968757
            , 2130968792
            , 2130968793
            , 2130968794
            , 2130968795
            , 2130968796
            , 2130968797
            , 2130969128
            , 2130969129
            , 2130969160
            , 2130969168
            , 2130969203
            , 2130969204
            , 2130969254
            , 2130969357
            , 2130969359
            , 2130969360
            , 2130969451
            , 2130969455
            , 2130969456
            , 2130969457
            , 2130969458
            , 2130969459
            , 2130969460
            , 2130969461
            , 2130969462
    };

    /**
     * Seven ids. Six framework ids fill indices 0 to 5, and one application id is last at index 6.
     */
    public static final int[] attrIdSet_TwoWayView = {
            16842804
            , 16842965
            , 16842998
            , 16843071
            , 16843072
            , 16843087
            , 2130968650
    };

    /**
     * Eleven framework ids at indices 0 to 10.
     */
    public static final int[] attrIdSet_134 = {
            16843552
            , 16843553
            , 16843554
            , 16843555
            , 16843556
            , 16843557
            , 16843558
            , 16843559
            , 16843560
            , 16843770
            , 16843840
    };

    /**
     * Eleven ids. One framework id sits at index 0.
     */
    public static final int[] attrIdSet_ItemHeaderListView = {
            16842960
            , 2130968640
            , 2130968786
            , 2130968787
            , 2130968872
            , 2130969043
            , 2130969193
            , 2130969240
            , 2130969338
            , 2130969484
            , 2130969486
    };

    public static final int[] attrIdSet_136 = {
            2130968789
            , 2130969274
            , 2130969275
            , 2130969276
            , 2130969277
    };

    /**
     * Five ids. Two framework ids come at indices 0 and 1, then three application ids.
     */
    public static final int[] attrIdSet_Theme = {
            16842752
            , 16842970
            , 2130969226
            , 2130969229
            , 2130969431
    };

    public static final int[] attrIdSet_138 = {
            16842964
            , 2130968650
            , 2130968651
    };

    public static final int[] attrIdSet_139 = {
            16842948
    };

    /**
     * Three framework ids at indices 0 to 2.
     */
    public static final int[] attrIdSet_TransparentProgressDialog = {
            16842960
            , 16842994
            , 16842995
    };

    public static final int[] attrIdSet_141 = {
            2130968626
            , 2130969223
            , 2130969278
            , 2130969294
            , 2130969295
    };

    /**
     * Three application ids at indices 0 to 2. This last array closes the class.
     */
    public static final int[] attrIdSet_TextViewPlus = {
            2130968632
            , 2130969219
            , 2130969220
    };
}
