/*
 * jp.kitec.lib の代替（stubs）: メーカー独自ライブラリの、本プロジェクトが呼ぶ部分だけを呼び出し側から書いたものです。
 */
package jp.kitec.lib.kwt;

/**
 * ICanvas2D のシグネチャに型として現れるだけです。
 */
public class KDimension
{
}
