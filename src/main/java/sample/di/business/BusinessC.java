/*
 * Inserts a fixed pet with id 10 through the same insertPet statement as BusinessB, then throws,
 * so the insert never reaches a commit.
 */
package sample.di.business;

import java.util.Date;

import org.apache.ibatis.session.SqlSession;

import sample.di.business.domain.Pet;
import sample.di.util.Parameter;

public class BusinessC implements Business {

    @Override
    public int doExecute(Parameter parameter) throws Exception {
        System.out.println(this.getClass().getSimpleName());
        
        SqlSession sqlSession = parameter.getSqlSession();
         
        // クエリ２
        Pet newPet = new Pet();
        newPet.setPetId(10);
        newPet.setPetName("エラー");
        newPet.setOwnerName("エラー太郎");
        newPet.setPrice(3000);
        newPet.setBirthDate(new Date());

        sqlSession.insert("sample.dao.PetMapper.insertPet", newPet);
        
        // わざと例外を出す
        throw new Exception();
    }
}
