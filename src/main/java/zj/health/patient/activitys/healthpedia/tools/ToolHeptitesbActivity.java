/*
 * Turns the five radio-group answers into one result text. submit reduces each group to 1 when its
 * first option is checked and 2 otherwise, then walks a fixed chain of patterns over these five
 * values. The matching entry of results goes to ToolResultActivity. results is loaded in onCreate,
 * so submit depends on onCreate having run.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Views;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

public class ToolHeptitesbActivity extends BaseActivity {

    RadioGroup radioGroupD;
    RadioGroup radioGroupB;
    RadioGroup radioGroupC;
    RadioGroup radioGroupA;
    RadioGroup radioGroupE;

    /**
     * Filled from SimpleResGeter.getStringArray2 in onCreate. submit indexes up to 20, so the
     * array needs at least 21 entries.
     */
    private String[] results;  //结果集

    //1:表示选中第一项, 2表示未选中第一项
    private int  choiceA = 1 ;
    private int  choiceB = 1 ; 
    private int  choiceC = 1 ;
    private int  choiceD = 1 ; 
    private int  choiceE = 1 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_hepatitis_b);
        Views.inject(this);
        results = SimpleResGeter.getStringArray2(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(getString(R.string.tool_hepatitis_b_title));
    }

    /**
     * The first child of each group must be a RadioButton for the cast to succeed. A group with
     * nothing checked counts as 2, the same as one with a later option checked.
     */
    public final void submit(){
        // The choice fields are overwritten on every call, so values from an earlier submit never
        // carry into this one.
        if(((RadioButton) radioGroupA.getChildAt(0)).isChecked()){
            choiceA = 1;
        }else{
            choiceA = 2;
        }

        if(((RadioButton) radioGroupB.getChildAt(0)).isChecked()){
            choiceB = 1;
        }else{
            choiceB = 2;
        }

        if(((RadioButton) radioGroupC.getChildAt(0)).isChecked()){
            choiceC = 1;
        }else{
            choiceC = 2;
        }

        if(((RadioButton) radioGroupD.getChildAt(0)).isChecked()){
            choiceD = 1;
        }else{
            choiceD = 2;
        }

        if(((RadioButton) radioGroupE.getChildAt(0)).isChecked()){
            choiceE = 1;
        }else{
            choiceE = 2;
        }
        // Starts at results[0], which is also the answer when none of the patterns below match. Of
        // the 32 possible combinations, only some are listed.
        String result = results[0];
        // The first matching pattern wins, so order matters. For example, A second and B, C, D, E
        // first gives 2,1,1,1,1, which fails every earlier test and lands on results[5].
        if(choiceA == 1 && choiceB == 1 && choiceC == 1 && choiceD == 1 && choiceE == 1){
            result = results[0];
        }else if(choiceA == 1 && choiceB == 1 && choiceC == 1 && choiceD == 1 && choiceE == 2){
            result = results[1];
        }else if(choiceA == 1 && choiceB == 1 && choiceC == 1 && choiceD ==2 && choiceE == 2){
            result = results[2];
        }else if(choiceA == 1 && choiceB == 2 && choiceC == 1 && choiceD == 1 && choiceE == 1){
            result = results[10];
        }else if(choiceA == 1 && choiceB == 2 && choiceC == 1 && choiceD == 2 && choiceE == 2){
            result = results[11];
        }else if(choiceA == 2 && choiceB == 1 && choiceC == 1 && choiceD == 1 && choiceE == 2){
            result = results[3];
        }else if(choiceA == 1 && choiceB == 2 && choiceC == 1 && choiceD == 1  && choiceE == 2){
            result = results[4];
        }else if(choiceA == 2 && choiceB == 1 && choiceC == 1 && choiceD == 2 && choiceE == 2){
            result = results[12];
        }else if(choiceA == 2 && choiceB == 1 && choiceC == 2 && choiceD == 1 && choiceE == 2 ){
            result = results[13];
        }else if(choiceA == 2 && choiceB == 1 && choiceC == 1 && choiceD == 1 && choiceE == 1  ){
            result = results[5];
        }else if(choiceA == 2 && choiceB == 1 && choiceC == 1 && choiceD == 2 && choiceE == 1){
            result = results[6];
        }else if(choiceA == 1 && choiceB == 2 && choiceC == 1 && choiceD == 1 && choiceE == 1  ){
            result = results[14];
        }else if(choiceA == 2 && choiceB == 1 && choiceC == 2 && choiceD == 2 && choiceE == 2){
            result = results[7];
        }else if(choiceA == 2 && choiceB == 2 && choiceC == 1 && choiceD == 1  ){
            result = results[8];
        }else if(choiceA == 2 && choiceB == 2 && choiceC == 1 && choiceD == 2  ){
            result = results[15];
        }else if(choiceA == 2 && choiceB == 2 && choiceC == 2 && choiceD == 1 && choiceE == 2 ){
            result = results[16];
        }else if(choiceA == 1 && choiceB == 1 && choiceC == 2 && choiceD == 1 && choiceE == 1  ){
            result = results[9];
        }else if(choiceA == 1 && choiceB == 1 && choiceC == 2 && choiceD == 1 && choiceE == 2){
            result = results[17];
        }else if(choiceA == 1 && choiceB == 1 && choiceC == 2 && choiceD == 2 && choiceE == 2){
            result = results[18];
        }else if(choiceA == 1 && choiceB == 2 && choiceC == 1 && choiceD == 2 && choiceE == 1){
            result = results[19];
        }else if(choiceA == 1 && choiceB == 2 && choiceC == 2 && choiceD == 1){
            result = results[15];
        }else if(choiceA == 1 && choiceB == 1 && choiceC == 1 && choiceD == 2 && choiceE == 1){
            result = results[20];
        }
        // The chosen text travels as the "result" extra, the key ToolResultActivity reads.
        Intent intent = new Intent(this, ToolResultActivity.class);
        intent.putExtra("result", result);
        startActivity(intent);
    }
}
